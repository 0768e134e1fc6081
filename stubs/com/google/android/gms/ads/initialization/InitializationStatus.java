// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.ads.initialization;

/** The initialization status: a word on the adapters' state. */
public class InitializationStatus {
    public final String description;

    public InitializationStatus(String description) {
        this.description = description;
    }
}
