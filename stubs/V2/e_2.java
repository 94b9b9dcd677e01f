// Stand-in for the Play Core review request: kind 1 connects and then runs the request,
// kind 0 is the request. The stand-in speaks no review protocol, so a request fails its task.
package V2;

import com.google.android.gms.common.api.Status;

import q2.h_2;

public final class e_2 implements Runnable {
    private final Object owner;
    private final h_2 taskSource;
    private final Object next;
    private final int kind;

    public e_2(Object owner, h_2 taskSource, Object next, int kind) {
        this.owner = owner;
        this.taskSource = taskSource;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && ((W2.i_2) owner).connect((Runnable) next)) {
            return;
        }
        taskSource.a.setException(new a_2(new Status(-1,
                kind == 1 ? "Review service unavailable" : "Review service not supported", null, null)));
    }
}
