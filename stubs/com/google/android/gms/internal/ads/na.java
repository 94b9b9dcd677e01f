// Stand-in for the AdMob interstitial implementation: a blank ad that closes as soon as it shows.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import C1.J;
import C1.s_2;

public final class na extends ads.InterstitialAd {
    private s_2 callback;
    public final J c = wrapper -> callback = wrapper;

    @Override
    public void b(Activity activity) {
        if (callback == null) {
            return;
        }
        if (activity.isFinishing()) {
            callback.callback.onAdFailedToShowFullScreenContent(new w1.h_2(3, "The activity is finishing."));
        } else {
            callback.callback.onAdDismissedFullScreenContent();
        }
    }
}
