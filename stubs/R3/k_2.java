// Stand-in for the Remote Config fetch handler: e caches fetched configs, g holds settings.
package R3;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class k_2 {
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;
    public final Executor c;
    public final ConfigCache e;
    public final o_2 g;
    public final Map<String, String> h = new HashMap<>();

    public k_2(Executor executor, ConfigCache fetched, o_2 metadata) {
        this.c = executor;
        this.e = fetched;
        this.g = metadata;
    }
}
