// Stand-in for the Dynamic Links client, which no registry here serves: a small link service in this process.
package oi;

/** The link that opened the app: a.r is its deep link. */
public class c_2 {
    public final Link a;

    public c_2(String deepLink) {
        a = new Link(deepLink);
    }

    public static class Link {
        public final String r;

        Link(String deepLink) {
            r = deepLink;
        }
    }
}
