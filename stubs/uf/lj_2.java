// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package uf;

import android.content.Context;

/** The flags: g9 allows initialization off the calling thread. */
public class lj_2 {
    public static final uk g9 = new uk(false);

    public static void a(Context context) {
    }

    public Object a(uk flag) {
        return flag.f();
    }
}
