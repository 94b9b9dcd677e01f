// Stand-in for AppCompat's StandardMenuPopup: one menu list (A) shown over the anchor F.
package k;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;

import app.exam.GlobalLayoutHandler;
import l.O_2;

public final class B_2 {
    public final O_2 A;
    public final View F;
    private GlobalLayoutHandler layoutHandler;

    public B_2(Context context, View anchor, ListAdapter items) {
        F = anchor;
        A = new O_2(context, anchor);
        A.setAdapter(items);
        A.setOnDismissListener(this::dismiss);
    }

    /** Shows the list; while it shows, the anchor's layout is followed. */
    public void show() {
        A.e();
        if (layoutHandler == null) {
            layoutHandler = new GlobalLayoutHandler(this, 2);
            F.getViewTreeObserver().addOnGlobalLayoutListener(layoutHandler);
        }
    }

    public boolean a() {
        return A.a();
    }

    public void dismiss() {
        A.dismiss();
        if (layoutHandler != null) {
            F.getViewTreeObserver().removeOnGlobalLayoutListener(layoutHandler);
            layoutHandler = null;
        }
    }
}
