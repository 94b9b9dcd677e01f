// Stand-in for the AdMob banner view: a plain labelled box; loading reports a loaded ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import manager.AdManager;

public final class AdView extends TextView {
    private String adUnitId;
    private w1.e_2 adSize;
    private w1.a_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(w1.e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(w1.a_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner for the request. */
    public void b(AdManager request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        setText("Ad " + adSize.a + "x" + adSize.e);
        // No ad is fetched and the request is ignored. The listener is simply told of a load on
        // the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.h();
        });
    }
}
