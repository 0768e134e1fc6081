// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package je;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

/** The settings manager: initialization completes at once and calls each waiting listener back. */
public class r2_2 {
    private static r2_2 instance;

    public final Object a = new Object();
    public final ArrayList<com.google.android.gms.ads.initialization.OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;

    public static synchronized r2_2 c() {
        if (instance == null) instance = new r2_2();
        return instance;
    }

    public void a(Context context) {
        if (f == null) f = new Service();
    }

    public com.google.android.gms.ads.initialization.InitializationStatus b() {
        return new com.google.android.gms.ads.initialization.InitializationStatus("Ready: no ad network is served here");
    }

    public void e(Context context) {
        f.listener.a();
    }

    /** The ads service that the manager talks to. */
    public static class Service {
        private q2_2 listener;

        public void y1(q2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void H0(uf.ps adapterCreator) throws RemoteException {
        }
    }
}
