// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

/** Runs the manager's initialization on an executor. */
public class InitializationRunnable implements Runnable {
    private final MobileAdsManager manager;
    private final Context context;

    public InitializationRunnable(MobileAdsManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
