// Stand-in for the Play services Task API: maps a completed task to the next task.
package tasks;

public interface Continuation {
    q2.o_2 then(TaskResult task) throws Exception;
}
