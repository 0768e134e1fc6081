// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.ads;

/** The error of a failed ad load. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
