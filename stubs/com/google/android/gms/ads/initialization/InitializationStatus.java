// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.ads.initialization;

/** The initialization status handed to each listener. */
public class InitializationStatus {
}
