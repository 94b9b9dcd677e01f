package d0;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.emoji2.text.k_2;

import com.google.android.gms.internal.play_billing.B_2;

/**
 * Delegates to f_2 only while k_2.k is set; otherwise filters pass through unchanged.
 */
public final class g extends B_2 {
    public final f_2 e;

    public g(TextView textView) {
        this.e = new f_2(textView);
    }

    @Override
    public final void R(boolean z) {
        if (k_2.k != null) {
            this.e.R(z);
        }
    }

    @Override
    public final void S(boolean z) {
        boolean z2 = !(k_2.k != null);
        f_2 helper = this.e;
        // Without k_2.k, the flag is only stored; no transformation or filter change is made.
        if (z2) {
            helper.g = z;
        } else {
            helper.S(z);
        }
    }

    @Override
    public final InputFilter[] w(InputFilter[] inputFilterArr) {
        return !(k_2.k != null) ? inputFilterArr : this.e.w(inputFilterArr);
    }
}
