// Stand-in for Emoji2's EmojiCompat: the app never configures it, so k stays null.
package androidx.emoji2.text;

public final class EmojiCompat {
    public static final int LOAD_STATE_LOADED = 1;
    public static volatile EmojiCompat k;
    public f_2 e;
    public int loadState;

    public static EmojiCompat get() {
        EmojiCompat instance = k;
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    /** Load state: 1 once the emoji metadata is loaded. */
    public int getLoadState() {
        return loadState;
    }

    /** Replaces emoji with their glyphs; this stand-in loads no emoji font, so the text stays as it is. */
    public CharSequence process(CharSequence text) {
        return text;
    }
}
