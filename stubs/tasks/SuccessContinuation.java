// Stand-in for the Play services Task API: maps a successful task's result to the next task.
package tasks;

public interface SuccessContinuation {
    q2.o_2 then(Object result) throws Exception;
}
