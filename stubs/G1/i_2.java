// Stand-in for the AdMob client logger.
package G1;

import android.util.Log;

public final class i_2 {
    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
