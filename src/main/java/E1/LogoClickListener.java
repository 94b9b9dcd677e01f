/*
 * Handles a tap by putting a new MenuFragment into the main activity and checking the first
 * bottom-navigation item.
 */
package E1;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnevex.karsada.MainActivity;
import com.jalnevex.karsada.R;

import app.menu.MenuFragment;

/** Tap on the logo: back to the first tab. */
public final class LogoClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public LogoClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A new fragment is built on every tap, and the first tab is checked by hand so the bar
        // matches the screen shown.
        activity.replaceFragment(new MenuFragment());
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).getMenu().getItem(0).setChecked(true);
    }
}
