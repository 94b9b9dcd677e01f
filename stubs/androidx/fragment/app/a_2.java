// Stand-in for the AndroidX BackStackRecord (fragment transaction) over the platform one.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(K_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** op 1 adds, 2 replaces. */
    public void f(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
