// Stand-in for the Dynamic Links client, which no registry here serves: a small link service in this process.
package pi;

import android.os.Bundle;

/** The client's checks, and a, the link service that it sends requests to. */
public class e {
    public final LinkService a = new LinkService();

    public static void d(Bundle bundle) {
        if (bundle.getString("domainUriPrefix") == null && bundle.getParcelable("dynamicLink") == null) {
            throw new IllegalArgumentException("No domainUriPrefix nor dynamicLink is set.");
        }
    }

    /** A request to shorten the long link of its bundle. */
    public static class c_2 {
        final Bundle a;

        public c_2(Bundle bundle) {
            a = bundle;
        }
    }
}
