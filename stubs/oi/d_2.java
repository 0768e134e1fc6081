// Stand-in for the Dynamic Links client, which no registry here serves: a small link service in this process.
package oi;

import android.net.Uri;

/** A short link that the service made, with its preview link. */
public class d_2 {
    private final Uri shortLink;
    private final Uri previewLink;

    public d_2(Uri shortLink, Uri previewLink) {
        this.shortLink = shortLink;
        this.previewLink = previewLink;
    }

    public Uri l0() {
        return shortLink;
    }

    public Uri P() {
        return previewLink;
    }
}
