// Stand-in for the Play services Task API: the abstract task that listeners read.
package tasks;

public abstract class TaskResult {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
