// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package ce;

/** Told what a full-screen ad does. */
public abstract class k_2 {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
