// Stand-in for the Play services Task API: called once a task completes.
package tasks;

public interface TaskCompleteListener {
    void onComplete(TaskResult task);
}
