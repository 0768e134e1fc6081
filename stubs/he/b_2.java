// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package he;

/** The initialization status: a word on the adapters' state. */
public class b_2 {
    public final String a;

    public b_2(String description) {
        a = description;
    }
}
