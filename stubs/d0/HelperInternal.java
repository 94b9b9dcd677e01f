// Stand-in for Emoji2's EmojiTextViewHelper helper base.
package d0;

import android.text.InputFilter;

public abstract class HelperInternal {
    /** Called with true once all caps is set or the view is built: re-applies the transformation. */
    public abstract void setAllCaps(boolean allCaps);

    /** Enables or disables emoji handling. */
    public abstract void setEnabled(boolean enabled);

    /** The view's filters with the emoji filter added or removed. */
    public abstract InputFilter[] getFilters(InputFilter[] filters);
}
