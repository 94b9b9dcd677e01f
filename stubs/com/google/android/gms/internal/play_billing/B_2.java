// Stand-in for Emoji2's EmojiTextViewHelper helper base.
package com.google.android.gms.internal.play_billing;

import android.text.InputFilter;

public abstract class B_2 {
    /** Called with true once all caps is set or the view is built: re-applies the transformation. */
    public abstract void R(boolean allCaps);

    /** Enables or disables emoji handling. */
    public abstract void S(boolean enabled);

    /** The view's filters with the emoji filter added or removed. */
    public abstract InputFilter[] w(InputFilter[] filters);
}
