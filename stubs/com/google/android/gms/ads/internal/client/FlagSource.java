// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.Flags;

/** Holds the flag reader. */
public class FlagSource {
    public static final FlagSource INSTANCE = new FlagSource();
    public final Flags flags = new Flags();
}
