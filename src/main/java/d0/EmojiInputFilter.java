package d0;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/** Emoji input filter: typed text goes through EmojiCompat once it is set and loaded. */
public final class EmojiInputFilter implements InputFilter {
    public final TextView a;

    public EmojiInputFilter(TextView textView) {
        this.a = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        EmojiCompat compat = EmojiCompat.k;
        if (compat == null || compat.getLoadState() != EmojiCompat.LOAD_STATE_LOADED) {
            // null keeps the input as typed.
            return null;
        }
        CharSequence text = source.subSequence(start, end);
        CharSequence processed = compat.process(text);
        return processed == text ? null : processed;
    }
}
