// Stand-in for the Play services TaskApiCall body: which call it is and the binder callback it answers to.
package calls;

import callbacks.ClientCallback;

public final class CallSpec {
    public final int kind;
    public final boolean flag;
    public ClientCallback callback;

    public CallSpec(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
