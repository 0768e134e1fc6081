// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package uf;

import android.util.Log;

/** The ads log. */
public class s10 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }
}
