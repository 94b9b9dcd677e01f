// Stand-in for AppCompat's AppCompatSpinner: a platform Spinner whose dropdown is the l.O_2 popup x.
package l;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import app.exam.GlobalLayoutHandler;

public class S_2 extends Spinner {
    public final O_2 x;

    public S_2(Context context) {
        this(context, null);
    }

    public S_2(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle, MODE_DROPDOWN);
        x = new O_2(context, this);
        x.Q = true;
        x.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(position);
            x.dismiss();
        });
        setAdapter(getAdapter());
    }

    public O_2 getInternalPopup() {
        return x;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        // Only an adapter that is also a ListAdapter reaches the dropdown here; AppCompatSpinner
        // wraps any SpinnerAdapter for it.
        if (x != null && adapter instanceof ListAdapter) {
            x.setAdapter((ListAdapter) adapter);
        }
    }

    @Override
    public boolean performClick() {
        if (!x.a()) {
            x.m(getTextDirection(), getTextAlignment());
        }
        return true;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putBoolean("showing", x.a());
        return state;
    }

    /** A dropdown that was showing shows again after the next layout. */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        if (bundle.getBoolean("showing")) {
            getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this, 3));
        }
    }
}
