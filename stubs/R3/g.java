// Stand-in for the Remote Config fetch: a cached fetch younger than the interval is reused;
// otherwise there is no server to ask, so it completes without new values.
package R3;

import android.util.Log;

import java.util.Map;

import tasks.Continuation;
import tasks.TaskResult;

public final class g implements Continuation {
    private final k_2 handler;
    private final long minimumFetchIntervalSeconds;

    public g(k_2 handler, long minimumFetchIntervalSeconds, Map headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public q2.o_2 then(TaskResult cached) {
        long last = handler.g.a.getLong("last_fetch_time_in_millis", 0L);
        long now = System.currentTimeMillis();
        if (cached.isSuccessful() && cached.getResult() != null && now - last < minimumFetchIntervalSeconds * 1000) {
            return E4.b_2.r(cached.getResult());
        }
        handler.g.a.edit().putLong("last_fetch_time_in_millis", now).apply();
        Log.d("FirebaseRemoteConfig", "No Remote Config server: nothing new fetched.");
        return E4.b_2.r(handler.e.c());
    }
}
