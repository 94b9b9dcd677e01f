/*
 * Wraps another transformation. The wrapped method, if any, runs first, then its result goes
 * through EmojiCompat when the instance exists and is loaded. Focus changes go on to the wrapped
 * method.
 */
package d0;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/** Emoji transformation method: wraps a, then runs the result through EmojiCompat once it is set and loaded. */
public final class EmojiTransformationMethod implements TransformationMethod {
    /**
     * May be null, in which case the source text is used as is.
     */
    public final TransformationMethod a;

    public EmojiTransformationMethod(TransformationMethod wrapped) {
        this.a = wrapped;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        CharSequence text = a == null ? source : a.getTransformation(source, view);
        EmojiCompat compat = EmojiCompat.k;
        // Null text, or an EmojiCompat that is absent or not loaded, returns the text unprocessed.
        if (text == null || compat == null || compat.getLoadState() != EmojiCompat.LOAD_STATE_LOADED) {
            return text;
        }
        return compat.process(text);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (a != null) {
            a.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
