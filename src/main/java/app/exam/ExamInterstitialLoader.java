/*
 * Receives the result of loading an interstitial ad for ExamActivity. On failure it logs the error
 * and sets activity.interstitialAd to null. On success it stores the ad in that field and
 * registers an InterstitialDismissCallback, built from this loader, on the ad's remote interface.
 */
package app.exam;

import C1.J;
import C1.s_2;

import G1.i_2;

import H1.b_2;

import android.os.RemoteException;
import android.util.Log;

import com.jalnevex.karsada.activity.ExamActivity;
import com.google.android.gms.internal.ads.na;

import w1.h_2;

public final class ExamInterstitialLoader extends b_2 {
    public final ExamActivity activity;

    public ExamInterstitialLoader(ExamActivity examActivity) {
        this.activity = examActivity;
    }

    @Override
    public final void c(h_2 error) {
        Log.i("Ads Int Err", (String) error.w);
        this.activity.interstitialAd = null;
    }

    @Override
    public final void e(Object obj) {
        ads.InterstitialAd interstitialAd = (ads.InterstitialAd) obj;
        this.activity.interstitialAd = interstitialAd;
        Log.i("Ads Int", "onAdLoaded");
        com.google.ads.mediation.InterstitialDismissCallback callback = new com.google.ads.mediation.InterstitialDismissCallback(this);
        na naVar = (na) interstitialAd;
        try {
            J adInterface = naVar.c;
            // If the ad has no remote interface, the ad is still stored but no dismiss callback is
            // registered.
            if (adInterface != null) {
                adInterface.g2(new s_2(callback));
            }
        } catch (RemoteException e) {
            // A RemoteException is logged, not thrown, so the ad stays stored even though the
            // callback was not registered.
            i_2.i("#007 Could not call remote method.", e);
        }
    }
}
