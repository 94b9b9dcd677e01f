package adapter;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/** Logs that the ads SDK is ready. */
public final class AdsInitListener implements MobileAds.OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d("Ads", "Mobile ads initialised");
    }
}
