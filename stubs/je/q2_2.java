// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package je;

import java.util.ArrayList;

/** Marks the manager initialized and calls its waiting listeners back, once. */
public class q2_2 {
    private final r2_2 manager;

    public q2_2(r2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        ArrayList<com.google.android.gms.ads.initialization.OnInitializationCompleteListener> listeners;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(manager.b());
        }
    }
}
