// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The ads log. */
public class AdsLog {
    public static void w(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void d(String message) {
        Log.d("Ads", message);
    }
}
