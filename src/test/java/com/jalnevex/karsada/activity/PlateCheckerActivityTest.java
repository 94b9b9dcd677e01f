/*
 * Drives the plate checker screen under Robolectric: for each case it types the plate into the
 * input field, clicks the check button and compares the result text, including the prompt shown
 * for an empty entry.
 */
package com.jalnevex.karsada.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.jalnevex.karsada.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlateCheckerActivityTest {
    @Test
    public void checkTellsRegistrationMonthAndWeek() {
        PlateCheckerActivity activity = Robolectric.buildActivity(PlateCheckerActivity.class).setup().get();
        // Each pair is a plate and the text it must produce; the cases cover four day ranges and
        // an empty plate.
        String[][] cases = {{"ABC 1234", "Register in April, days 1-7"}, {"NBC 4650", "Register in October, days 8-14"},
                {"XYZ 1279", "Register in September, days 15-21"}, {"DEF 1290", "Register in October, day 22 to month end"},
                {"", "Please enter a plate number"}};
        for (String[] c : cases) {
            ((EditText) activity.findViewById(R.id.plate_input)).setText(c[0]);
            activity.findViewById(R.id.plate_check).performClick();
            // The plate is passed as the assertion message, so a failure names the case that
            // broke.
            assertEquals(c[0], c[1], ((TextView) activity.findViewById(R.id.plate_result)).getText().toString());
        }
    }
}
