// Stand-in for the Play services Task listener queue.
package q2;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<l_2> queue = new ArrayDeque<>();

    public synchronized void g(l_2 listener) {
        queue.add(listener);
    }

    public void flush(o_2 task) {
        while (true) {
            l_2 next;
            synchronized (this) {
                next = queue.poll();
            }
            if (next == null) return;
            next.run(task);
        }
    }
}
