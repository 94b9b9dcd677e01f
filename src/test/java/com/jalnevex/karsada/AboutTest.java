/*
 * Drives the About page, reached from the third bottom-navigation item, and checks what each
 * button starts: the version line, a chooser wrapping an ACTION_SEND share, a profile link, and
 * the rate link in its store form and in its web form when only a browser resolves it. It also
 * checks that the three support buttons start nothing and each write one EX log line when billing
 * is unavailable.
 */
package com.jalnevex.karsada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * The listing path shared by the store-scheme and web rate links, so both assertions stay in
     * step.
     */
    private static final String LISTING = "details?id=com.jalnevex.karsada";

    @Test
    public void aboutShowsVersionSharesLinksAndRates() {
        MainActivity activity = TestApp.start();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).getChildAt(2).performClick();
        // Fragment transactions run on the main looper, so it is drained before the container's
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        View about = activity.getFragmentManager().findFragmentById(R.id.container).getView();
        assertTrue(((TextView) about.findViewById(R.id.version_txt)).getText().toString().startsWith("App Version: 1.4.119.133\n"));

        Intent chooser = tap(activity, about, R.id.share_fb);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("try \"Karsada\" app"));

        assertEquals("https://www.facebook.com/100000000000000", tap(activity, about, R.id.connect_fb_ref).getDataString());
        assertEquals("market://" + LISTING, tap(activity, about, R.id.rate_us).getDataString());

        // No store: only a browser handles the listing.
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With checkActivities on, Robolectric starts only intents some activity resolves. The
        // store-scheme link therefore fails, and the http link that the registered browser filter
        // accepts is the one expected to start.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals("http://play.google.com/store/apps/" + LISTING, tap(activity, about, R.id.rate_us).getDataString());

        // Billing unavailable: the support buttons only log.
        ShadowLog.clear();
        for (int id : new int[]{R.id.first_about_btn, R.id.second_about_btn, R.id.third_about_btn}) {
            assertNull(tap(activity, about, id));
        }
        assertEquals(3, ShadowLog.getLogsForTag("EX").size());
    }

    /**
     * Clicks the view, drains the main looper so the click handler and any posted work finish,
     * then returns the next started intent, or null when none was started.
     */
    private static Intent tap(MainActivity activity, View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
