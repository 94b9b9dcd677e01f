// Stand-in for the Remote Config component: holds the default FirebaseRemoteConfig.
package Q3;

import android.content.Context;

public final class n_2 {
    private final d_2 remoteConfig;

    public n_2(Context context) {
        remoteConfig = new d_2(context);
    }

    public d_2 a() {
        return remoteConfig;
    }
}
