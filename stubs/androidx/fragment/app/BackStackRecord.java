// Stand-in for the AndroidX BackStackRecord (fragment transaction) over the platform one.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public final class BackStackRecord {
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** op 1 adds, 2 replaces. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // Every op other than 2 becomes an add here, while AndroidX records the op code as given.
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
