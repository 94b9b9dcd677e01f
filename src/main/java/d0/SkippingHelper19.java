package d0;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Delegates to HelperInternal19 only while EmojiCompat.k is set; otherwise filters pass through
 * unchanged.
 */
public final class SkippingHelper19 extends HelperInternal {
    public final HelperInternal19 e;

    public SkippingHelper19(TextView textView) {
        this.e = new HelperInternal19(textView);
    }

    @Override
    public final void setAllCaps(boolean z) {
        if (EmojiCompat.k != null) {
            this.e.setAllCaps(z);
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        boolean z2 = !(EmojiCompat.k != null);
        HelperInternal19 helper = this.e;
        // Without EmojiCompat.k, the flag is only stored; no transformation or filter change is
        // made.
        if (z2) {
            helper.g = z;
        } else {
            helper.setEnabled(z);
        }
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        return !(EmojiCompat.k != null) ? inputFilterArr : this.e.getFilters(inputFilterArr);
    }
}
