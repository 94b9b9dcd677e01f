// Stand-in for AppCompat's CascadingMenuPopup: menu levels (A) shown over the anchor H.
package k;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;

import java.util.ArrayList;

import app.exam.GlobalLayoutHandler;
import l.O_2;

public final class e_2 {
    public final ArrayList A = new ArrayList();
    public final View H;
    private final Context context;
    private GlobalLayoutHandler layoutHandler;

    public e_2(Context context, View anchor) {
        this.context = context;
        this.H = anchor;
    }

    /** Shows one more menu level; while any shows, the anchor's layout is followed. */
    public void show(ListAdapter items) {
        O_2 window = new O_2(context, H);
        window.setAdapter(items);
        window.setOnDismissListener(this::dismiss);
        A.add(new d_2(window));
        window.e();
        if (layoutHandler == null) {
            layoutHandler = new GlobalLayoutHandler(this, 1);
            H.getViewTreeObserver().addOnGlobalLayoutListener(layoutHandler);
        }
    }

    public boolean a() {
        return !A.isEmpty() && ((d_2) A.get(0)).a.a();
    }

    public void dismiss() {
        // Levels are dismissed oldest first here; AppCompat's CascadingMenuPopup dismisses the
        // newest level first.
        ArrayList<d_2> shown = new ArrayList<>(A);
        A.clear();
        for (d_2 entry : shown) {
            entry.a.dismiss();
        }
        if (layoutHandler != null) {
            H.getViewTreeObserver().removeOnGlobalLayoutListener(layoutHandler);
            layoutHandler = null;
        }
    }
}
