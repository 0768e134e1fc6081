// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package je;

import android.content.Context;

/** Runs the manager's initialization on an executor. */
public class o2_2 implements Runnable {
    private final r2_2 manager;
    private final Context context;

    public o2_2(r2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
