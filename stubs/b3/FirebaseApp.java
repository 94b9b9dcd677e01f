// Stand-in for FirebaseApp: the default app of this process, made on first use with the
// application's context, and its components.
package b3;

import android.app.ActivityThread;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Q3.RemoteConfigComponent remoteConfigComponent;

    private FirebaseApp() {
        remoteConfigComponent = new Q3.RemoteConfigComponent(ActivityThread.currentApplication());
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public Object get(Class component) {
        if (component == Q3.RemoteConfigComponent.class) {
            return remoteConfigComponent;
        }
        throw new IllegalArgumentException("No component for " + component.getName());
    }
}
