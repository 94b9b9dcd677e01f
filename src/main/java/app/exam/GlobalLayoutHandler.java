/*
 * Runs one of five layout-pass actions, chosen by type, on target; the class that target is cast
 * to depends on type. Type 0 sets up the score screen's banner ad once. Types 1 and 2 dismiss a
 * popup whose anchor view is missing or hidden, and otherwise call e on its items. Type 3 updates
 * a spinner and then unregisters itself. The default type dismisses a dropdown whose anchor is
 * detached or not visible.
 */
package app.exam;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalnevex.karsada.activity.ScoreActivity;
import com.google.android.gms.internal.ads.sv;

import java.util.ArrayList;

import k.B_2;

import l.O_2;
import l.S_2;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object target;

    public GlobalLayoutHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                ScoreActivity scoreActivity = (ScoreActivity) this.target;
                // Global layout callbacks fire on every layout pass, so the bannerInitialized flag
                // limits the banner setup to the first pass.
                if (!scoreActivity.bannerInitialized.booleanValue()) {
                    scoreActivity.bannerInitialized = Boolean.valueOf(true);
                    scoreActivity.adView.setAdUnitId(scoreActivity.getString(2131951657));
                    w1.e_2 adSize = w1.e_2.h;
                    sv svVar = G1.e_2.b;
                    Context applicationContext = scoreActivity.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = scoreActivity;
                    }
                    Resources resources = applicationContext.getResources();
                    // Screen height in dp, -1 when it cannot be determined
                    int i = -1;
                    if (!(resources == null || resources.getDisplayMetrics() == null || resources.getConfiguration() == null)) {
                        // Converts pixels to dp. For example, 2400 px at density 3.0 rounds to
                        // 800.
                        i = Math.round(((float) resources.getDisplayMetrics().heightPixels) / resources.getDisplayMetrics().density);
                    }
                    // Without a usable height, a fallback size constant is used. Otherwise a size
                    // 320 wide is built, and its e and d fields are set to the dp height and true.
                    if (i == -1) {
                        adSize = w1.e_2.p;
                    } else {
                        adSize = new w1.e_2(320, 0);
                        adSize.e = i;
                        adSize.d = true;
                    }
                    scoreActivity.adView.setAdSize(adSize);
                    scoreActivity.adRequest = new manager.AdManager(new app.adapter.ProxyAdapter(22));
                    scoreActivity.adView.setAdListener(new AdBannerListener());
                    scoreActivity.adView.b(scoreActivity.adRequest);
                    return;
                }
                return;
            case 1:
                k.e_2 menuPopup = (k.e_2) this.target;
                if (menuPopup.a() && menuPopup.A.size() > 0 && !((k.d_2) menuPopup.A.get(0)).a.Q) {
                    View view = menuPopup.H;
                    // A missing or hidden anchor dismisses the popup, and none of its items are
                    // touched.
                    if (view == null || !view.isShown()) {
                        menuPopup.dismiss();
                        return;
                    }
                    for (k.d_2 menuInfo : (ArrayList<k.d_2>) menuPopup.A) {
                        menuInfo.a.e();
                    }
                    return;
                }
                return;
            case 2:
                B_2 popup = (B_2) this.target;
                if (popup.a() && !popup.A.Q) {
                    View view2 = popup.F;
                    if (view2 == null || !view2.isShown()) {
                        popup.dismiss();
                        return;
                    }
                    popup.A.e();
                    return;
                }
                return;
            case 3:
                S_2 spinner = (S_2) this.target;
                if (!spinner.getInternalPopup().a()) {
                    spinner.x.m(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Because the listener removes itself, this spinner update runs on the first
                    // layout pass only.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            default:
                O_2 dropdown = (O_2) this.target;
                View anchor = dropdown.Z;
                // getGlobalVisibleRect also fills dropdown.X with the anchor's visible area. A
                // false result means no part of the anchor is visible, so the dropdown is
                // dismissed.
                if (!anchor.isAttachedToWindow() || !anchor.getGlobalVisibleRect(dropdown.X)) {
                    dropdown.dismiss();
                    return;
                }
                dropdown.s();
                dropdown.e();
                return;
        }
    }
}
