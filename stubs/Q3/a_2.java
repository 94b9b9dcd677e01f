// Stand-in for the Remote Config setConfigSettings call: stores the settings.
package Q3;

import java.util.concurrent.Callable;

public final class a_2 implements Callable {
    private final FirebaseRemoteConfig remoteConfig;
    private final i_2 settings;

    public a_2(FirebaseRemoteConfig remoteConfig, int kind, i_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Stores only the fetch interval, while the library also stores the fetch timeout.
        remoteConfig.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).apply();
        return null;
    }
}
