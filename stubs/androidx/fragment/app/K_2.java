// Stand-in for the AndroidX FragmentManager over the platform one.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class K_2 {
    public final FragmentManager manager;

    public K_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentByTag */
    public Fragment D(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    public Fragment findFragmentById(int id) {
        return (Fragment) manager.findFragmentById(id);
    }

    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }
}
