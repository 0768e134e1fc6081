// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The flags: OFF_THREAD_INITIALIZATION allows initialization off the calling thread. */
public class Flags {
    public static final Flag OFF_THREAD_INITIALIZATION = new Flag(false);

    public static void initialize(Context context) {
    }

    public Object get(Flag flag) {
        return flag.get();
    }
}
