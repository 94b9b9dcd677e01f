// Stand-in for the Play services SupportLifecycleFragmentImpl: a headless fragment that keeps
// lifecycle callbacks by tag and tells them when its activity stops.
package X1;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class x_2 extends Fragment {
    public static final WeakHashMap p0 = new WeakHashMap();
    private final Map<String, q2.n_2> callbacks = new HashMap<>();

    public synchronized Object e(Class type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    public synchronized void addCallback(String tag, q2.n_2 callback) {
        callbacks.put(tag, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        for (q2.n_2 callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
