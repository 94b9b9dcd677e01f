// Stand-in for the Play Core logger: formats messages under its tag.
package A0;

import android.util.Log;

import java.util.Locale;

public final class a_2 {
    public final String t;

    public a_2(String tag) {
        this.t = tag;
    }

    public void d(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", f(t, format, args));
        }
    }

    public static String f(String tag, String format, Object[] args) {
        String text = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + text;
    }
}
