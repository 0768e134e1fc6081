// Stand-in for the Dynamic Links client, which no registry here serves: a small link service in this process.
package com.google.firebase.dynamiclinks;

/** The link that opened the app, with its deep link. */
public class PendingDynamicLinkData {
    /**
     * Firebase exposes the deep link as a Uri through getLink().
     */
    public final DynamicLinkData dynamicLinkData;

    public PendingDynamicLinkData(String deepLink) {
        dynamicLinkData = new DynamicLinkData(deepLink);
    }

    public static class DynamicLinkData {
        public final String deepLink;

        DynamicLinkData(String deepLink) {
            this.deepLink = deepLink;
        }
    }
}
