/*
 * Checks when MainActivity downloads the exam set, using a local HTTP server, the EXAM_JSON_STATS
 * preferences and a row count of the exam table. A first start downloads and records the set. A
 * failed download stores nothing, so the next start retries. A complete cached set under the same
 * link skips the progress dialog. A changed link prompts first, waits when declined, and downloads
 * from the new link when accepted.
 */
package com.jalnevex.karsada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;

import com.jalnevex.karsada.app.DatabaseHelper;

import config.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExamDownloadTest {
    /**
     * Three entries, the first two identical and the third without an img field; the tests expect
     * two rows, so the repeat is stored once.
     */
    private static final String EXAMS = "[" + exam("Stop?", "rs_stop") + "," + exam("Stop?", "rs_stop") + ","
            + exam("Yield?", null) + "]";

    private static String exam(String question, String img) {
        // When img is null the img field is left out entirely rather than written as null.
        return "{\"language\":\"english\",\"category\":\"road_signs\",\"question\":\"" + question + "\","
                + (img == null ? "" : "\"img\":\"" + img + "\",") + "\"answer\":\"Yes\",\"choices\":{\"c1\":\"Yes\",\"c2\":\"No\",\"c3\":\"Maybe\"}}";
    }

    private static SharedPreferences prefs() {
        return TestApp.context().getSharedPreferences("EXAM_JSON_STATS", Context.MODE_PRIVATE);
    }

    private static long rows() {
        // Opens a new helper on each call and counts the rows of the exam table.
        return DatabaseUtils.queryNumEntries(new DatabaseHelper(TestApp.context(), 1).getReadableDatabase(), "exam");
    }

    @Before
    public void reset() {
        // The idle loops below wait on this static flag, so it must start false in every test.
        AppConfig.loadFinished = false;
    }

    @Test
    public void firstStartDownloadsTheExamSetOnceAndRecordsIt() throws Exception {
        String url = TestApp.serve(200, EXAMS) + "/exam.json";
        TestApp.setExamUrl(url);
        MainActivity activity = TestApp.start();
        // The dialog exists only when a download starts; the cache test expects none.
        assertNotNull(activity.progressDialog);
        TestApp.idleUntil(() -> AppConfig.loadFinished);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(2, rows());
        assertFalse(prefs().getBoolean("first_time", true));
        assertEquals(2, prefs().getInt("total_exam", 0));
        assertEquals(url, prefs().getString("exam_url", null));
        assertEquals(activity.link, prefs().getString("exam_url_new", null));
    }

    @Test
    public void failedDownloadStoresNothingAndTheNextStartTriesAgain() throws Exception {
        TestApp.setExamUrl(TestApp.serve(404, "missing") + "/exam.json");
        MainActivity activity = TestApp.start();
        // Waits for the dialog to close, which also happens when the request fails.
        TestApp.idleUntil(() -> !activity.progressDialog.isShowing());
        assertFalse(prefs().contains("first_time"));
        assertEquals(0, rows());
        // A progress dialog on the second start shows that the download is tried again.
        assertNotNull(TestApp.start().progressDialog);
    }

    @Test
    public void completeSetWithTheSameLinkLoadsFromTheCache() {
        MainActivity seed = TestApp.start();
        seed.db.insertQuestion("english", "road_signs", "Stop?", "rs_stop", "Yes", "Yes", "No", "Maybe");
        // Marks a one-question set as already loaded from the activity's current link, which is
        // the cache-hit case.
        prefs().edit().putBoolean("first_time", false).putInt("total_exam", 1).putString("exam_url", seed.link).commit();
        MainActivity activity = TestApp.start();
        assertNull(activity.progressDialog);
        TestApp.idleUntil(() -> AppConfig.loadFinished);
    }

    @Test
    public void changedLinkAsksFirstThenYesDownloadsFromTheNewLinkAndLaterWaits() throws Exception {
        String base = TestApp.serve(200, EXAMS);
        // A stored link differing from the activity's link is what brings up the update prompt.
        prefs().edit().putBoolean("first_time", false).putString("exam_url", base + "/old.json").commit();
        MainActivity activity = TestApp.start();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("DATABASE UPDATE AVAILABLE", TestApp.shadowTitle(prompt));
        TestApp.click(prompt, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.updateDialog);

        // The new request queue sends whatever link the app uses to the test server, so accepting
        // downloads EXAMS.
        TestApp.routeRequestsTo(base);
        TestApp.start();
        TestApp.click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        TestApp.idleUntil(() -> AppConfig.loadFinished);
        assertEquals(activity.link, prefs().getString("exam_url", null));
        assertEquals(2, rows());
    }
}
