// Stand-in for the Dynamic Links client, which no registry here serves: a small link service in this process.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** A short link that the service made, with its preview link. */
public class ShortDynamicLink {
    private final Uri shortLink;
    private final Uri previewLink;

    public ShortDynamicLink(Uri shortLink, Uri previewLink) {
        this.shortLink = shortLink;
        this.previewLink = previewLink;
    }

    /**
     * Unlike the Firebase interface, this class has no getWarnings().
     */
    public Uri getShortLink() {
        return shortLink;
    }

    public Uri getPreviewLink() {
        return previewLink;
    }
}
