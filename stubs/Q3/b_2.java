// Stand-in for Remote Config activate(): moves a newer fetched config into the activated one.
package Q3;

import R3.f_2;
import tasks.SuccessContinuation;

public final class b_2 implements SuccessContinuation {
    private final FirebaseRemoteConfig remoteConfig;

    public b_2(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public q2.o_2 then(Object ignored) {
        f_2 fetched = remoteConfig.g.e.c();
        if (fetched == null || fetched == remoteConfig.h.c.c()) {
            return E4.b_2.r(false);
        }
        remoteConfig.h.c.e(fetched);
        return E4.b_2.r(true);
    }
}
