// Stand-in for a Remote Config success continuation (kinds 9 and 10) that drops the result.
package A3;

import tasks.SuccessContinuation;

public final class a_2 implements SuccessContinuation {
    public a_2(int kind) {
    }

    @Override
    public q2.o_2 then(Object result) {
        return E4.b_2.r(null);
    }
}
