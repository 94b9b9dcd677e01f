// Stand-in for FirebaseRemoteConfig: in-memory fetched, activated and default configs,
// settings kept in SharedPreferences, and a fetch handler with no server.
package Q3;

import android.content.Context;

import java.util.concurrent.Executor;

import R3.ConfigCache;

public final class FirebaseRemoteConfig {
    public final Context a;
    public final Executor c = j3.j_2.INSTANCE;
    public final ConfigCache f = new ConfigCache();
    public final R3.k_2 g;
    public final R3.m_2 h;

    public FirebaseRemoteConfig(Context context) {
        this.a = context;
        this.g = new R3.k_2(c, new ConfigCache(),
                new R3.o_2(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)));
        this.h = new R3.m_2(c, new ConfigCache(), f);
    }
}
