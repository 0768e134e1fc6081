// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package uf;

/** A flag with its value: a, initialize on a background thread; b, on the second executor. */
public class uk {
    public static final uk a = new uk(false);
    public static final uk b = new uk(false);

    private final Object value;

    public uk(Object value) {
        this.value = value;
    }

    public Object f() {
        return value;
    }
}
