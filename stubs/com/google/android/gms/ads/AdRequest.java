// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.ads;

/** An ad request, made by its Builder. */
public class AdRequest {
    /**
     * Keeps nothing of the builder in this stub, whereas the real AdRequest takes its settings
     * from it.
     */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
