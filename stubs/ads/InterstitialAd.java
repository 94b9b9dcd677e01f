// Stand-in for the AdMob InterstitialAd: loading delivers a blank ad; b(activity) shows it.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import manager.AdManager;

public abstract class InterstitialAd {
    public abstract void b(Activity activity);

    public static void load(Context context, String adUnitId, AdManager request, H1.b_2 callback) {
        // Nothing is requested here. Any non-empty unit ID gets a blank ad, and the request is
        // ignored.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.c(new w1.h_2(1, "Invalid ad unit ID"));
            } else {
                callback.e(new com.google.android.gms.internal.ads.na());
            }
        });
    }
}
