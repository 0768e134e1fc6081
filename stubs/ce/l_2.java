// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package ce;

/** The error of a failed ad load. */
public class l_2 extends a_2 {
    public l_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
