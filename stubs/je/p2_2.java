// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package je;

import android.content.Context;

/** Runs the manager's initialization on the second executor. */
public class p2_2 extends o2_2 {
    public p2_2(r2_2 manager, Context context) {
        super(manager, context);
    }
}
