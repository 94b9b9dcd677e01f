/*
 * Wraps a KeyListener so that delete and forward-delete keys are first offered to a static handler
 * on the editable text. Every other call is passed straight to the wrapped listener.
 */
package d0;

import F1.p_2;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {
    public final KeyListener a;
    public final P2.e_2 b = new P2.e_2(16);

    public EmojiKeyListener(KeyListener keyListener) {
        this.a = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.a.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.a.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean z = false;
        // KEYCODE_DEL calls the handler with false, and KEYCODE_FORWARD_DEL calls it with true.
        // Any other key code leaves z false.
        if (i != KeyEvent.KEYCODE_DEL ? (i != KeyEvent.KEYCODE_FORWARD_DEL ? false : p_2.i(editable, keyEvent, true)) : p_2.i(editable, keyEvent, false)) {
            z = true;
        }
        if (z) {
            // When the handler consumes the key, the wrapped listener never sees it, so the meta
            // key state is reset here after the key press.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // Because of the short-circuit, a handled delete returns true without calling the wrapped
        // onKeyDown.
        if (z || this.a.onKeyDown(view, editable, i, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.a.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.a.onKeyUp(view, editable, i, keyEvent);
    }
}
