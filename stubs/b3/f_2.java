// Stand-in for FirebaseApp: the default app of this process, made on first use with the
// application's context, and its components.
package b3;

import android.app.ActivityThread;

public final class f_2 {
    private static f_2 instance;
    private final Q3.n_2 remoteConfigComponent;

    private f_2() {
        remoteConfigComponent = new Q3.n_2(ActivityThread.currentApplication());
    }

    public static synchronized f_2 c() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    public Object b(Class component) {
        if (component == Q3.n_2.class) {
            return remoteConfigComponent;
        }
        throw new IllegalArgumentException("No component for " + component.getName());
    }
}
