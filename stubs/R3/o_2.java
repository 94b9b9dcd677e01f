// Stand-in for the Remote Config metadata client: a holds the stored settings.
package R3;

import android.content.SharedPreferences;

public final class o_2 {
    public final SharedPreferences a;

    public o_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
