// Stand-in for the Play services TaskOnStopCallback: cancels its task listeners when the
// activity stops.
package q2;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    private final List<l_2> listeners = new ArrayList<>();

    public n_2(X1.x_2 fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public synchronized void h(l_2 listener) {
        listeners.add(listener);
    }

    public synchronized void onStop() {
        for (l_2 listener : listeners) {
            listener.cancel();
        }
        listeners.clear();
    }
}
