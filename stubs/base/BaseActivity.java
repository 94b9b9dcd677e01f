// Stand-in for AppCompatActivity: a platform Activity with its action bar and fragment manager.
package base;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class BaseActivity extends Activity {
    private BaseActionBar supportActionBar;

    public BaseActionBar getSupportActionBar() {
        if (supportActionBar == null && getActionBar() != null) {
            supportActionBar = new BaseActionBar(getActionBar());
        }
        return supportActionBar;
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
