/*
 * Wraps an InputConnection for a TextView so that text deletions from the input method are first
 * offered to a static handler on the view's editable text. The wrapped connection is used only
 * when that handler returns false. When EmojiCompat has loaded, the constructor also writes a
 * metadata version and a replace-all flag of false into the editor extras.
 */
package d0;

import O.D_2;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.internal.ads.ud;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView a;
    public final H3.f_2 b = new H3.f_2(16);

    public EmojiInputConnection(TextView textView2, InputConnection inputConnection, EditorInfo editorInfo) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.a = textView2;
        // Extras are written only when EmojiCompat.k is set and getLoadState() reports 1; otherwise
        // editorInfo is left untouched.
        if (EmojiCompat.k != null) {
            EmojiCompat emojiCompat = EmojiCompat.get();
            boolean z = false;
            if (emojiCompat.getLoadState() == 1) {
                z = true;
            }
            if (!z) {
                return;
            }
            if (editorInfo != null) {
                // Extras can be null, so a new Bundle is created before any value is put into it.
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                androidx.emoji2.text.f_2 internal = emojiCompat.e;
                D_2 metadata = (c0.b_2) ((ud) internal.b).t;
                // Metadata version read from the loaded font's metadata table, 0 if absent
                int offset = metadata.a(4);
                editorInfo.extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                        offset != 0 ? ((ByteBuffer) metadata.d).getInt(offset + metadata.a) : 0);
                Bundle bundle = editorInfo.extras;
                ((EmojiCompat) internal.c).getClass();
                bundle.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        // The fifth argument is false here and true in the code-point variant. The || means the
        // wrapped connection is called only when the handler returns false.
        return H3.f_2.f(this, this.a.getEditableText(), i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        return H3.f_2.f(this, this.a.getEditableText(), i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
