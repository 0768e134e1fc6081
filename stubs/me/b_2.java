// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package me;

/** Told how an interstitial load ended. */
public abstract class b_2 {
    public abstract void onAdLoaded(a_2 ad);

    public abstract void onAdFailedToLoad(ce.l_2 loadAdError);
}
