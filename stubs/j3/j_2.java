// Stand-in for the Play services direct executor: runs each command on the calling thread.
package j3;

import java.util.concurrent.Executor;

public enum j_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
