// Stand-in for the Play services Task completion listener entry: runs on its executor until cancelled.
package q2;

import java.util.concurrent.Executor;

import tasks.TaskCompleteListener;

public final class l_2 {
    private final Executor executor;
    private TaskCompleteListener listener;

    public l_2(Executor executor, TaskCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public synchronized void cancel() {
        listener = null;
    }

    public void run(o_2 task) {
        executor.execute(() -> {
            TaskCompleteListener current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) current.onComplete(task);
        });
    }
}
