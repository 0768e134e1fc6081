// Stand-in for the Dynamic Links client, which no registry here serves: a small link service in this process.
package com.google.firebase.dynamiclinks.internal;

import android.os.Bundle;

/** The client's checks, and the link service that it sends requests to. */
public class FirebaseDynamicLinksImpl {
    public final LinkService linkService = new LinkService();

    public static void verifyDomainUriPrefix(Bundle bundle) {
        if (bundle.getString("domainUriPrefix") == null && bundle.getParcelable("dynamicLink") == null) {
            throw new IllegalArgumentException("No domainUriPrefix nor dynamicLink is set.");
        }
    }

    /** A request to shorten the long link of its bundle. */
    public static class ShortLinkRequest {
        final Bundle parameters;

        public ShortLinkRequest(Bundle parameters) {
            this.parameters = parameters;
        }
    }
}
