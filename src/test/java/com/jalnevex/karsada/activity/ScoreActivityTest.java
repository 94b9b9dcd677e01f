/*
 * Checks that ScoreActivity loads its ad banner only once however many global layout passes fire.
 * The test builds the activity from an intent carrying the score extras, dispatches two layout
 * passes by hand and runs the main looper's queued work after each. It then checks the banner
 * flag, the banner text and the log.
 */
package com.jalnevex.karsada.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalnevex.karsada.R;
import com.jalnevex.karsada.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {
    @Test
    public void bannerLoadsOnceAfterLayout() {
        Intent intent = new Intent(TestApp.context(), ScoreActivity.class)
                .putExtra("score", "3").putExtra("total_question", "5").putExtra("msg", "m")
                .putExtra("fTime", "0").putExtra("catlang", "ENGLISH  |  ROAD SIGNS");
        // Not made visible, so layout passes come only from here (a banner loaded on every pass would loop).
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, intent).create().start().resume().get();
        // Two passes are needed: a single pass could not show whether a later pass loads the
        // banner again.
        for (int pass = 0; pass < 2; pass++) {
            score.findViewById(R.id.score_layout).getViewTreeObserver().dispatchOnGlobalLayout();
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(score.bannerInitialized);
        assertTrue(score.adView.getText().toString().startsWith("Ad 320x"));
        // Counting the Ads log lines is what proves a single load, since the flag and text would
        // look the same after one load or two.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals("Ad Banner Loaded")).count());
    }
}
