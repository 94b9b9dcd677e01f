// Stand-in for Emoji2's EmojiCompat key handling (deletes an emoji span as one unit).
package F1;

import android.text.Editable;
import android.view.KeyEvent;

public final class p_2 {
    /**
     * True when the key deleted an emoji span. Emoji spans come only from a loaded EmojiCompat, which
     * this app never configures (EmojiCompat.k stays null, and its stand-in process() adds no spans): never handled.
     */
    public static boolean i(Editable editable, KeyEvent event, boolean forward) {
        return false;
    }
}
