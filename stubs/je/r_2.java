// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package je;

/** Holds the flag reader. */
public class r_2 {
    public static final r_2 d = new r_2();
    public final uf.lj_2 c = new uf.lj_2();
}
