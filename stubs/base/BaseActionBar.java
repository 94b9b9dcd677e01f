// Stand-in for the AppCompat ActionBar, wrapping the platform ActionBar.
package base;

import android.app.ActionBar;

public final class BaseActionBar {
    public final ActionBar bar;
    /** Set once the home-as-up default has been applied. */
    public boolean r;

    public BaseActionBar(ActionBar bar) {
        this.bar = bar;
    }

    public void C(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
