// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

/** Runs the manager's initialization on the serial executor. */
public class SerialInitializationRunnable extends InitializationRunnable {
    public SerialInitializationRunnable(MobileAdsManager manager, Context context) {
        super(manager, context);
    }
}
