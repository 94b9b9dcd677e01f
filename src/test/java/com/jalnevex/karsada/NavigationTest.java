/*
 * Checks MainActivity's navigation. Bottom items swap the container fragment and the checked item,
 * and the logo returns to the menu. Menu tiles start ExamActivity with category extras or start
 * PlateCheckerActivity, and the home page loads bundled manual pages into its WebView. The third
 * back press asks to exit, and stored version settings force a store update prompt. Each tap
 * drains the main looper so fragment transactions and handlers finish before assertions.
 */
package com.jalnevex.karsada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import app.menu.AboutFragment;
import app.menu.MenuFragment;
import app.menu.WebFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnevex.karsada.activity.ExamActivity;
import com.jalnevex.karsada.activity.PlateCheckerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Returns whatever fragment fills the container after the click, or null if none does.
     */
    private static Object tap(MainActivity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Taps a view inside the container and returns the next started intent, or null.
     */
    private static Intent tapStarts(MainActivity activity, int id) {
        tap(activity, activity.findViewById(R.id.container).findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bottomItemsShowTheirPagesAndLogoBringsBackTheFirst() {
        MainActivity activity = TestApp.start();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        Menu menu = navigation.getMenu();
        Class<?>[] pages = {MenuFragment.class, WebFragment.class, AboutFragment.class};
        // The order 1, 2, 0 leaves the menu and then returns to it; after each tap only item i may
        // be checked.
        for (int i : new int[]{1, 2, 0}) {
            assertEquals(pages[i], tap(activity, navigation.getChildAt(i)).getClass());
            for (int j = 0; j < 3; j++) assertEquals(i == j, menu.getItem(j).isChecked());
        }
        // Moves away from the menu first so the logo tap has something to undo.
        tap(activity, navigation.getChildAt(2));
        assertEquals(MenuFragment.class, tap(activity, activity.findViewById(R.id.myLogo)).getClass());
        assertTrue(menu.getItem(0).isChecked());
        assertFalse(menu.getItem(2).isChecked());
        // The first navigation child, selected again, is a Button drawn in the bold default
        // typeface.
        assertEquals(Typeface.DEFAULT_BOLD, ((Button) navigation.getChildAt(0)).getTypeface());
    }

    @Test
    public void menuTilesOpenExamsAndPlateChecker() {
        MainActivity activity = TestApp.start();
        // Each row holds the tile's id name, the expected category extra and the expected cat_all
        // extra.
        String[][] tiles = {{"mock_exam", "pro_all_cde", "all"}, {"pro_all", "np_all", "np"},
                {"road_signs", "road_signs", "road_signs"}, {"old_written", "old_written", "old_written"}};
        for (String[] tile : tiles) {
            // Ids are resolved by name at run time, so the table can hold plain strings.
            Intent intent = tapStarts(activity, activity.getResources().getIdentifier(tile[0], "id", activity.getPackageName()));
            assertEquals(ExamActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(tile[1], intent.getStringExtra("category"));
            assertEquals(tile[2], intent.getStringExtra("cat_all"));
        }
        assertEquals(PlateCheckerActivity.class.getName(), tapStarts(activity, R.id.plate_checker_btn).getComponent().getClassName());
    }

    @Test
    public void homeLoadsManualPagesAndOpensPlateChecker() throws Exception {
        MainActivity activity = TestApp.start();
        WebFragment home = (WebFragment) tap(activity, ((BottomNavigationView) activity.findViewById(R.id.navigation)).getChildAt(1));
        WebView webView = home.getView().findViewById(R.id.webView);
        int[] ids = {R.id.dm_6, R.id.dm_7, R.id.dm_8};
        // n runs 6 to 8, and ids[n - 6] maps it to the button of that manual.
        for (int n = 6; n <= 8; n++) {
            tap(activity, home.getView().findViewById(ids[n - 6]));
            assertEquals(View.GONE, home.getView().findViewById(R.id.home_menu_layout).getVisibility());
            assertEquals(View.VISIBLE, webView.getVisibility());
            assertEquals("file:///android_asset/dm_" + n + "/index.html", shadowOf(webView).getLastLoadedUrl());
            // Opening the asset shows the loaded URL names a file that exists; a missing one
            // throws.
            activity.getAssets().open("dm_" + n + "/index.html").close();
        }
        assertEquals(PlateCheckerActivity.class.getName(), tapStarts(activity, R.id.plate_checker_btn).getComponent().getClassName());
    }

    @Test
    public void thirdBackPressAsksToExitAndNoResetsTheCount() {
        MainActivity activity = TestApp.start();
        // No exit prompt may appear before any of the three presses.
        for (int i = 0; i < 3; i++) {
            assertFalse(isExitPrompt(ShadowAlertDialog.getLatestAlertDialog()));
            activity.onBackPressed();
        }
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(isExitPrompt(prompt) && prompt.isShowing());
        // The prompt alone must neither finish the activity nor leave the menu page.
        assertFalse(activity.isFinishing());
        assertEquals(MenuFragment.class, activity.getFragmentManager().findFragmentById(R.id.container).getClass());
        tap(activity, prompt.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(0, activity.backCount);
    }

    private static boolean isExitPrompt(AlertDialog dialog) {
        return dialog != null && "Do you want to exit the app?".equals(String.valueOf(shadowOf(dialog).getMessage()));
    }

    @Test
    public void oldVersionMustUpdateThroughTheStore() {
        assertEquals(null, updatePrompt(TestApp.start()));
        TestApp.context().getSharedPreferences("EXAM_JSON_STATS", Context.MODE_PRIVATE).edit()
                .putString("min_version", "140").putString("latest_version", "141").commit();
        MainActivity activity = TestApp.start();
        AlertDialog prompt = updatePrompt(activity);
        assertTrue(prompt.isShowing());
        tap(activity, prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.jalnevex.karsada", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private static AlertDialog updatePrompt(MainActivity activity) {
        AlertDialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A second matching dialog fails the assertEquals, so at most one update prompt may be
            // shown.
            if (dialog instanceof AlertDialog && "UPDATE REQUIRED".equals(String.valueOf(shadowOf(dialog).getTitle()))) {
                assertEquals(null, found);
                found = (AlertDialog) dialog;
            }
        }
        return found;
    }
}
