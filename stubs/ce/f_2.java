// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package ce;

/** An ad request, made by its builder a_2. */
public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
