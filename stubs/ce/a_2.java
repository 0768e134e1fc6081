// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package ce;

/** An ad error: a, its code; b, its message; c, its domain. */
public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }
}
