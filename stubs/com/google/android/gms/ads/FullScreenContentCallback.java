// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.ads;

/** Told what a full-screen ad does. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
