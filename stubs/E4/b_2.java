// Stand-in for the Play services Tasks helpers: call, forResult, forException.
package E4;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import q2.o_2;

public final class b_2 {
    /**
     * Here a null callable only fails the task, whereas Play services Tasks.call throws at once.
     */
    public static o_2 c(Executor executor, Callable callable) {
        o_2 task = new o_2();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static o_2 q(Exception exception) {
        o_2 task = new o_2();
        task.setException(exception);
        return task;
    }

    public static o_2 r(Object result) {
        o_2 task = new o_2();
        task.setResult(result);
        return task;
    }
}
