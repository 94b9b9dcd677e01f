/*
 * Logs banner ad callbacks under the "Ads" tag. Only one callback changes state: on a click it
 * sets the shared AppConfig.adClicked flag, which other code can read.
 */
package app.exam;

import android.util.Log;

import config.AppConfig;

import w1.h_2;

public final class AdBannerListener extends w1.a_2 {
    @Override
    public final void a() {
        Log.i("Ads", "Ad Banner Closed");
    }

    @Override
    public final void b(h_2 error) {
        Log.i("Ads", "Ad Banner Failed to Load");
    }

    @Override
    public final void h() {
        Log.i("Ads", "Ad Banner Loaded");
    }

    @Override
    public final void i() {
    }

    @Override
    public final void q() {
        Log.i("Ads", "Ad Banner Clicked");
        AppConfig.adClicked = true;
    }
}
