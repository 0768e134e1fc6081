// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package me;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The interstitial ad: every load fails, on the main thread, as no ad is served here. */
public abstract class a_2 {

    public static void b(Context context, String adUnitId, ce.f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new ce.l_2(3, "No fill: no ad network is served here", "ads.stand-in")));
    }

    public abstract void c(ce.k_2 callback);

    public abstract void e(Activity activity);
}
