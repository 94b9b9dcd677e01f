/*
 * Tests popups and dropdowns against global layout passes under Robolectric. Each test shows a
 * popup anchored in a small linear layout, changes something, runs a layout pass, and checks a()
 * and the width the popup's window was laid out with. A showing popup is expected to pick up width
 * changes. Once its anchor becomes invisible, gone or removed, a() must turn false. One spinner
 * test also covers a saved and restored state reopening the dropdown.
 */
package app.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import k.B_2;
import k.e_2;
import l.O_2;
import l.S_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalLayoutHandlerTest {
    private Activity activity;
    private LinearLayout root;
    private View anchor;
    private ArrayAdapter<String> items;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        anchor = new View(activity);
        // A fixed 100 by 40 size gives the anchor real bounds to anchor popups to.
        root.addView(anchor, new LinearLayout.LayoutParams(100, 40));
        activity.setContentView(root, new FrameLayout.LayoutParams(-1, -1));
        items = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"One", "Two"});
        layout();
    }

    /**
     * Runs queued main-looper tasks, then dispatches a global layout on the root's observer, so
     * the registered listeners run at a known point in each test.
     */
    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        root.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    /**
     * Reads the width from the layout params of the window root that holds the popup's list, which
     * is the width the window was last laid out with.
     */
    private static int shownWidth(O_2 popup) {
        return popup.getListView().getRootView().getLayoutParams().width;
    }

    @Test
    public void menuPopupRefreshesThenDismissesWithItsAnchor() {
        e_2 menu = new e_2(activity, anchor);
        menu.show(items);
        // Takes the O_2 from the first entry of menu.A so its width can be changed and checked.
        O_2 level = ((k.d_2) menu.A.get(0)).a;
        level.setWidth(123);
        layout();
        assertTrue(menu.a());
        // 123 in the window's params shows that the layout pass pushed the new width to the shown
        // popup.
        assertEquals(123, shownWidth(level));
        // INVISIBLE alone must be enough to close the menu on the next pass.
        anchor.setVisibility(View.INVISIBLE);
        layout();
        assertFalse(menu.a());
    }

    @Test
    public void singlePopupRefreshesThenDismissesWithItsAnchor() {
        B_2 popup = new B_2(activity, anchor, items);
        popup.show();
        popup.A.setWidth(123);
        layout();
        assertTrue(popup.a());
        assertEquals(123, shownWidth(popup.A));
        // GONE covers the other hidden state.
        anchor.setVisibility(View.GONE);
        layout();
        assertFalse(popup.a());
    }

    @Test
    public void restoredSpinnerShowsItsDropdownOnce() {
        S_2 spinner = new S_2(activity);
        spinner.setAdapter(items);
        root.addView(spinner, new LinearLayout.LayoutParams(150, 40));
        layout();
        spinner.performClick();
        // State is saved while the dropdown is open, and the dropdown is then closed, so the
        // restore by itself must reopen it.
        Parcelable state = spinner.onSaveInstanceState();
        spinner.x.dismiss();
        spinner.onRestoreInstanceState(state);
        layout();
        assertTrue(spinner.getInternalPopup().a());
        // Closing it again and running another pass must not reopen it, which is the "once" in the
        // test name.
        spinner.x.dismiss();
        layout();
        assertFalse(spinner.x.a());
    }

    @Test
    public void dropdownFollowsThenDismissesWithItsAnchor() {
        S_2 spinner = new S_2(activity);
        spinner.setAdapter(items);
        root.addView(spinner, new LinearLayout.LayoutParams(150, 40));
        layout();
        spinner.performClick();
        // The spinner widens from 150 to 180 while its dropdown is open, and the next pass must
        // resize the dropdown to 180.
        spinner.getLayoutParams().width = 180;
        spinner.requestLayout();
        layout();
        assertTrue(spinner.x.a());
        assertEquals(180, shownWidth(spinner.x));
        // After the spinner is removed, dispatching on the root's observer must close the
        // dropdown.
        ViewTreeObserver observer = root.getViewTreeObserver();
        root.removeView(spinner);
        observer.dispatchOnGlobalLayout();
        assertFalse(spinner.x.a());
    }
}
