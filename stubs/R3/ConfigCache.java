// Stand-in for the Remote Config cache client: one config held in memory.
package R3;

public final class ConfigCache {
    private f_2 config;

    public q2.o_2 b() {
        return E4.b_2.r(c());
    }

    public synchronized f_2 c() {
        return config;
    }

    public q2.o_2 e(f_2 value) {
        synchronized (this) {
            config = value;
        }
        return E4.b_2.r(value);
    }
}
