// Stand-in for the Play services Task implementation: result or exception, listeners, chaining.
package q2;

import java.util.concurrent.Executor;

import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.TaskCompleteListener;
import tasks.TaskResult;

public class o_2 extends TaskResult {
    public final ListenerQueue b = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        // An unfinished task returns null here; Play services throws IllegalStateException then,
        // and throws RuntimeExecutionException, not IllegalStateException, on a failure.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    public final void setResult(Object value) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
        }
        p();
    }

    public final void setException(Exception error) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = error;
        }
        p();
    }

    /** Adds a completion listener that runs on the main thread. */
    public final o_2 b(TaskCompleteListener listener) {
        b.g(new l_2(i_2.a, listener));
        p();
        return this;
    }

    /** continueWithTask: the continuation's task completes the returned one. */
    public final o_2 f(Executor executor, Continuation continuation) {
        o_2 next = new o_2();
        b.g(new l_2(executor, task -> {
            try {
                forward(continuation.then(task), next);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        p();
        return next;
    }

    /** onSuccessTask: a failure passes through, a result goes to the continuation. */
    public final o_2 k(Executor executor, SuccessContinuation continuation) {
        return f(executor, task -> {
            if (!task.isSuccessful()) {
                throw task.getException();
            }
            return continuation.then(task.getResult());
        });
    }

    /** Runs the queued listeners once the task is complete. */
    public final void p() {
        if (isComplete()) {
            b.flush(this);
        }
    }

    private static void forward(o_2 source, o_2 target) {
        // A null task from the continuation completes next with null here; Play services fails it
        // with a NullPointerException.
        if (source == null) {
            target.setResult(null);
            return;
        }
        source.b.g(new l_2(j3.j_2.INSTANCE, task -> {
            if (task.isSuccessful()) target.setResult(task.getResult());
            else target.setException(task.getException());
        }));
        source.p();
    }
}
