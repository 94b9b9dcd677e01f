// Stand-in for AppCompat's ListPopupWindow (menu and spinner dropdowns), over the platform one.
package l;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import app.exam.GlobalLayoutHandler;

public class O_2 extends ListPopupWindow {
    /** Modal: takes focus while shown. */
    public boolean Q;
    public final View Z;
    public final Rect X = new Rect();

    public O_2(Context context, View anchor) {
        super(context);
        Z = anchor;
        setAnchorView(anchor);
    }

    /** Sizes the list to its anchor. */
    public void s() {
        if (Z.getWidth() > 0) {
            setWidth(Z.getWidth());
        }
    }

    /** Shows the popup, or refreshes its size and place while it shows. */
    public void e() {
        setModal(Q);
        show();
    }

    public boolean a() {
        return isShowing();
    }

    /** Shows as a dropdown in the given text direction; while shown it follows its anchor's layout. */
    public void m(int textDirection, int textAlignment) {
        boolean wasShowing = a();
        s();
        e();
        ListView list = getListView();
        list.setTextDirection(textDirection);
        list.setTextAlignment(textAlignment);
        if (!wasShowing) {
            GlobalLayoutHandler handler = new GlobalLayoutHandler(this, 4);
            Z.getViewTreeObserver().addOnGlobalLayoutListener(handler);
            setOnDismissListener(() -> Z.getViewTreeObserver().removeOnGlobalLayoutListener(handler));
        }
    }
}
