// Stand-in for the Remote Config get handler: activated (c) and default (d) configs, listeners (a).
package R3;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class m_2 {
    public final HashSet<Q3.k_2> a = new HashSet<>();
    public final Executor b;
    public final ConfigCache c;
    public final ConfigCache d;

    public m_2(Executor executor, ConfigCache activated, ConfigCache defaults) {
        this.b = executor;
        this.c = activated;
        this.d = defaults;
    }
}
