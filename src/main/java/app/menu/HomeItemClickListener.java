/*
 * Handles taps on the home screen's items. Positions 0 to 2 swap the menu layout for the
 * fragment's web view and load a bundled HTML page from the dm_6, dm_7 or dm_8 asset folder. The
 * default branch, used for position 3, opens PlateCheckerActivity instead. The listener reads and
 * changes WebFragment's public menuLayout and webView fields, so those must be set before any tap,
 * which WebFragment's y does before it attaches the listeners.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalnevex.karsada.activity.PlateCheckerActivity;

public final class HomeItemClickListener implements View.OnClickListener {
    public final int position;
    public final WebFragment target;

    public HomeItemClickListener(WebFragment webFragment, int i) {
        this.position = i;
        this.target = webFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                WebFragment webFragment = this.target;
                // The menu is hidden and the web view shown in the same step, so only one of the
                // two is visible after the tap.
                webFragment.menuLayout.setVisibility(View.GONE);
                webFragment.webView.setVisibility(View.VISIBLE);
                // The android_asset prefix maps to the app's packaged assets folder, so each page
                // loads from within the APK.
                String url = "file:///android_asset/dm_6/index.html";
                webFragment.webView.loadUrl(url);
                return;
            case 1:
                WebFragment webFragment2 = this.target;
                webFragment2.menuLayout.setVisibility(View.GONE);
                webFragment2.webView.setVisibility(View.VISIBLE);
                String url2 = "file:///android_asset/dm_7/index.html";
                webFragment2.webView.loadUrl(url2);
                return;
            case 2:
                WebFragment webFragment3 = this.target;
                webFragment3.menuLayout.setVisibility(View.GONE);
                webFragment3.webView.setVisibility(View.VISIBLE);
                String url3 = "file:///android_asset/dm_8/index.html";
                webFragment3.webView.loadUrl(url3);
                return;
            // Position 3, the plate checker row, and any other value leave the web view untouched
            // and start a new activity.
            default:
                WebFragment webFragment4 = this.target;
                Context context = webFragment4.m();
                Intent intent = new Intent(context, PlateCheckerActivity.class);
                webFragment4.startActivity(intent);
                return;
        }
    }
}
