// Stand-in for the Play services TaskOnStopCallback: cancels its task listeners when the
// activity stops.
package q2;

import java.util.ArrayList;
import java.util.List;

public final class TaskOnStopCallback {
    private final List<l_2> listeners = new ArrayList<>();

    public TaskOnStopCallback(X1.SupportLifecycleFragmentImpl fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public synchronized void addListener(l_2 listener) {
        listeners.add(listener);
    }

    public synchronized void onStop() {
        for (l_2 listener : listeners) {
            listener.cancel();
        }
        listeners.clear();
    }
}
