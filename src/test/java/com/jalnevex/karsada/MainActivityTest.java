/*
 * Starts MainActivity and checks its first screen: the action bar title, that each of the five
 * menu tiles is found inside the container, and a bottom navigation of three items with the first
 * one checked.
 */
package com.jalnevex.karsada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTitleMenuTilesAndNavigation() {
        MainActivity activity = TestApp.start();
        assertEquals("Karsada  |  Reviewer", activity.getActionBar().getTitle());
        View container = activity.findViewById(R.id.container);
        // Tiles are looked up only within the container, so a tile placed elsewhere in the layout
        // would fail.
        for (int tile : new int[]{R.id.plate_checker_btn, R.id.mock_exam, R.id.pro_all, R.id.road_signs, R.id.old_written}) {
            assertNotNull(container.findViewById(tile));
        }
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        assertEquals(3, navigation.getMenu().size());
        assertTrue(navigation.getMenu().getItem(0).isChecked());
    }
}
