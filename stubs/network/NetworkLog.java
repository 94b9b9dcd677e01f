// Volley's VolleyLog as the app's callers name it.
package network;

import android.util.Log;

public final class NetworkLog {
    public static void log(String tag, String message) {
        Log.d("Volley", tag + ": " + message);
    }
}
