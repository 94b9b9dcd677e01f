// Stand-in for the Material BottomNavigationView: inflates its app:menu into a platform Menu,
// shows one tappable item each, calls its listener and checks the chosen item.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class BottomNavigationView extends LinearLayout {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Button button = new Button(context);
            button.setText(item.getTitle());
            button.setOnClickListener(v -> {
                if (listener == null || listener.onNavigationItemSelected(item)) {
                    item.setChecked(true);
                    refresh();
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Shows the checked item in bold. */
    private void refresh() {
        for (int i = 0; i < menu.size(); i++) {
            ((Button) getChildAt(i)).setTypeface(null, menu.getItem(i).isChecked() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /** Callers check items through this menu, so the bold item follows once they are done. */
    public Menu getMenu() {
        post(this::refresh);
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
