// Stand-in for the Play services SupportLifecycleFragmentImpl: a headless fragment that keeps
// lifecycle callbacks by tag and tells them when its activity stops.
package X1;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class SupportLifecycleFragmentImpl extends Fragment {
    public static final WeakHashMap fragmentByActivity = new WeakHashMap();
    private final Map<String, q2.TaskOnStopCallback> callbacks = new HashMap<>();

    public synchronized Object getCallbackOrNull(Class type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    public synchronized void addCallback(String tag, q2.TaskOnStopCallback callback) {
        callbacks.put(tag, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        for (q2.TaskOnStopCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
