// Stand-in for the Play services Tasks.forException helper.
package results;

import tasks.TaskResult;

public final class TaskResults {
    public static TaskResult failedTask(Exception exception) {
        return E4.b_2.q(exception);
    }
}
