/*
 * Runs ExamActivity end to end against rows written straight into the database. Each test opens
 * the exam through the intent a MainActivity menu tile produces, checks a language radio button
 * and starts with endExamButton. Answers are then picked by their text, because the tests never
 * rely on choice order. The tests cover the score screen and saved history, grading and button
 * backgrounds, the seek bar's lower limit, the timed countdown, the countdown after five
 * questions, start refusals and the end-exam dialog.
 */
package com.jalnevex.karsada.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.jalnevex.karsada.app.DatabaseHelper;
import com.jalnevex.karsada.MainActivity;
import com.jalnevex.karsada.R;
import com.jalnevex.karsada.TestApp;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {
    /**
     * Inserts n english questions Q1 to Qn in the category, each answered Stop with the choices
     * Stop, Go and Turn.
     */
    private static void add(int n, String category, String img) {
        for (int i = 1; i <= n; i++) {
            new DatabaseHelper(TestApp.context(), 1).insertQuestion("english", category, "Q" + i, img, "Stop", "Stop", "Go", "Turn");
        }
    }

    /** Clicks a menu tile of MainActivity and starts the exam it asks for. */
    private static ExamActivity open(int tile) {
        // The tile's intent is captured rather than launched, then replayed into a new
        // ExamActivity so its extras reach it.
        MainActivity main = TestApp.start();
        main.findViewById(tile).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
    }

    /**
     * On the start screen endExamButton starts the exam once a language is checked; idling lets
     * the first question load.
     */
    private static void start(ExamActivity exam, int languageRadio) {
        exam.findViewById(languageRadio).performClick();
        exam.endExamButton.performClick();
        idle();
    }

    /**
     * Clicks the option whose text matches and returns it; throws when no option matches.
     */
    private static RadioButton pick(ExamActivity exam, String text) {
        for (RadioButton b : new RadioButton[]{exam.optionA, exam.optionB, exam.optionC}) {
            if (b.getText().toString().equals(text)) {
                b.performClick();
                return b;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    /**
     * The resource a drawable was created from, or 0 for no drawable, so images and backgrounds
     * compare by id.
     */
    private static int res(Drawable d) {
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    private static String text(ScoreActivity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wholeExamFromMenuTileOpensScoreScreen() {
        add(1, "np_motorcycle", "rs_stop");
        // Selecting spinner index 1 narrows pro_all to the np_motorcycle row added above.
        ExamActivity exam = open(R.id.pro_all);
        assertEquals(View.VISIBLE, exam.spinnerLayout.getVisibility());
        exam.spinner.setSelection(1); // "A - Motorcycle"
        start(exam, R.id.option4);
        // With no time limit entered, contentLayout stays hidden; the timed test expects it shown.
        assertEquals(View.GONE, exam.contentLayout.getVisibility());
        pick(exam, "Stop");
        // With a single question, answering and pressing backButton ends the exam, saving history
        // and starting ScoreActivity at once.
        exam.backButton.performClick();

        // Reads the saved history row back and expects total 1 and correct 1.
        try (Cursor c = new DatabaseHelper(TestApp.context(), 2).getReadableDatabase()
                .rawQuery("SELECT language, category, total, correct FROM history", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("english|np_motorcycle|1|1", c.getString(0) + "|" + c.getString(1) + "|" + c.getInt(2) + "|" + c.getInt(3));
        }
        Intent intent = shadowOf(exam).getNextStartedActivity();
        assertTrue(exam.isFinishing());
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
        assertEquals("ENGLISH  |  New Drivers License Application", text(score, R.id.score_title));
        assertEquals("Score: 1 / 1", text(score, R.id.score_text));
        assertEquals("A PERFECT SCORE!\nCONGRATULATIONS!\n\uD83E\uDD73", text(score, R.id.score_msg));
        assertEquals("Time: 0", text(score, R.id.score_time));
        assertTrue(score.adView.getText().toString().startsWith("Ad 320x"));
    }

    @Test
    public void gradingMarksRightAndWrongAndNextClearsThem() {
        new DatabaseHelper(TestApp.context(), 1).insertQuestion("english", "pro_all_cde", "Sign?", "rs_stop", "Stop", "Stop", "Go", "Turn");
        // This image name has no drawable, so signImage is expected to show nothing for it (res
        // gives 0).
        new DatabaseHelper(TestApp.context(), 1).insertQuestion("english", "pro_all_cde", "Side?", "no_such_sign", "Left", "Left", "Right", "Up");
        ExamActivity exam = open(R.id.mock_exam);
        start(exam, R.id.option4);
        for (int n = 1; n <= 2; n++) {
            // The two questions may come in either order, so the expected choices, image and
            // answer follow from the question text.
            boolean sign = exam.questionText.getText().toString().equals("Sign?");
            assertEquals(n + " of 2", exam.questionCountText.getText().toString());
            assertEquals(new HashSet<>(sign ? Arrays.asList("Stop", "Go", "Turn") : Arrays.asList("Left", "Right", "Up")),
                    new HashSet<>(Arrays.asList(exam.optionA.getText().toString(), exam.optionB.getText().toString(),
                            exam.optionC.getText().toString())));
            assertEquals(sign ? R.drawable.rs_stop : 0, res(exam.signImage.getDrawable()));
            assertFalse(exam.backButton.isEnabled());
            for (RadioButton b : new RadioButton[]{exam.optionA, exam.optionB, exam.optionC}) {
                int bg = res(b.getBackground());
                // Before an answer is picked, no option may show the success or error background.
                assertTrue(bg != R.drawable.widget_button_success && bg != R.drawable.widget_button_error);
            }
            String right = sign ? "Stop" : "Left";
            // The first question is answered right, so only the success background shows and the
            // count is 1. The second is answered wrong, so the pick turns to error, the right
            // option to success, and the count stays 1.
            if (n == 1) {
                assertEquals(R.drawable.widget_button_success, res(pick(exam, right).getBackground()));
                assertEquals(1, exam.correctCount);
                assertTrue(exam.backButton.isEnabled());
                exam.backButton.performClick();
            } else {
                assertEquals(R.drawable.widget_button_error, res(pick(exam, sign ? "Go" : "Right").getBackground()));
                // Finds whichever option carries the right answer.
                RadioButton r = exam.optionA.getText().equals(right) ? exam.optionA
                        : exam.optionB.getText().equals(right) ? exam.optionB : exam.optionC;
                assertEquals(R.drawable.widget_button_success, res(r.getBackground()));
                assertEquals(1, exam.correctCount);
                assertTrue(exam.backButton.isEnabled());
            }
        }
    }

    @Test
    public void seekBarNeverGoesUnder25AndSetsQuestionCount() {
        add(30, "pro_all_cde", "rs_stop");
        ExamActivity exam = open(R.id.mock_exam);
        // Thirty rows allow 40 to be chosen; 10 is raised to the floor of 25, and the exam then
        // runs 25 questions.
        exam.progressSeekBar.setProgress(40);
        assertEquals("40 questions", exam.progressLabel.getText().toString());
        exam.progressSeekBar.setProgress(10);
        assertEquals(25, exam.progressSeekBar.getProgress());
        assertEquals("25 questions", exam.progressLabel.getText().toString());
        start(exam, R.id.option4);
        assertEquals("1 of 25", exam.questionCountText.getText().toString());
    }

    @Test
    public void timeLimitCountsDownAndEndsExamAsTimesUp() {
        add(2, "road_signs", "rs_stop");
        ExamActivity exam = open(R.id.road_signs);
        // The limit is read as minutes, so 61 starts the clock near 01:01:00, and 90 seconds later
        // it shows about 00:59:30; the regexes allow a second of slack.
        exam.timeLimitInput.setText("61");
        start(exam, R.id.option4);
        assertEquals(View.VISIBLE, exam.contentLayout.getVisibility());
        assertTrue(exam.titleText.getText().toString().matches("01:0[01]:\\d\\d"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertTrue(exam.titleText.getText().toString().matches("00:59:[23]\\d"));
        assertNull(shadowOf(exam).getNextStartedActivity());

        // Another 60 minutes passes the limit, so the exam ends with the times-up extras and a
        // score of 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(60));
        Intent intent = shadowOf(exam).getNextStartedActivity();
        assertEquals("TIME'S UP!", intent.getStringExtra("fTime"));
        assertEquals("Don’t watch the clock. Do what it does. Keep going.", intent.getStringExtra("msg"));
        assertEquals("0", intent.getStringExtra("score"));
    }

    @Test
    public void withFiveQuestionsTheAdCountdownRunsBeforeTheScoreScreen() {
        add(5, "pro_all_cde", "rs_stop");
        ExamActivity exam = open(R.id.mock_exam);
        start(exam, R.id.option4);
        for (int i = 0; i < 5; i++) {
            pick(exam, "Stop");
            exam.backButton.performClick();
            idle();
        }
        // After the fifth answer the score screen has not started yet.
        assertNull(shadowOf(exam).getNextStartedActivity());
        // backButton becomes a disabled countdown; four more seconds start ScoreActivity with 5
        // out of 5.
        assertEquals("Results in 04", exam.backButton.getText().toString());
        assertFalse(exam.backButton.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent intent = shadowOf(exam).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("score"));
        assertEquals("5", intent.getStringExtra("total_question"));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void startRefusesWithoutLanguageOrItems() {
        add(1, "road_signs", "rs_stop");
        ExamActivity exam = open(R.id.road_signs);
        // Starting with no language checked is refused with a toast.
        exam.endExamButton.performClick();
        assertEquals("PLEASE SELECT LANGUAGE", ShadowToast.getTextOfLatestToast());
        // option5 has no road_signs rows in this test, so the start is refused and the start
        // screen stays.
        start(exam, R.id.option5);
        assertEquals("NO ITEMS FOR THIS LANGUAGE AND CATEGORY AT THE MOMENT", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, exam.startLayout.getVisibility());
        assertEquals(View.GONE, exam.examLayout.getVisibility());
    }

    @Test
    public void endDialogNoKeepsExamYesClosesIt() {
        add(1, "old_written", "rs_stop");
        ExamActivity exam = open(R.id.old_written);
        start(exam, R.id.option4);
        // A back press during the exam opens the end dialog; No dismisses it and keeps the
        // activity running.
        exam.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to end this Mock Exam?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(exam.isFinishing());

        exam.finishButton.performClick();
        // finishButton shows the same dialog object again, and its Yes finishes the activity.
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(exam.isFinishing());
    }
}
