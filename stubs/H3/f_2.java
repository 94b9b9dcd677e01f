// Stand-in for a library class that serves three callers by kind: 10 the Play Billing
// pending-purchases option, 14 the Remote Config fetch-complete listener (logs), 16 the Emoji2
// input-connection helper (static f).
package H3;

import android.text.Editable;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import tasks.TaskCompleteListener;
import tasks.TaskResult;

public final class f_2 implements TaskCompleteListener {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(TaskResult task) {
        if (task.isSuccessful()) {
            Log.d("FirebaseRemoteConfig", "Config params updated: " + task.getResult());
        } else {
            Log.d("FirebaseRemoteConfig", "Fetch failed", task.getException());
        }
    }

    /**
     * Deletes an emoji span as a unit; false leaves the deletion to the wrapped connection. Emoji
     * spans come only from a loaded EmojiCompat, which this app never configures: always false.
     */
    public static boolean f(InputConnection connection, Editable editable, int before, int after, boolean inCodePoints) {
        return false;
    }
}
