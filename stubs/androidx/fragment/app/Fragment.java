// Stand-in for the AndroidX Fragment over the platform Fragment: y() builds the view,
// m() is the context, L() the activity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    public boolean removing;

    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container);
    }

    @Override
    public void onDetach() {
        removing = isRemoving();
        super.onDetach();
    }

    public Context m() {
        return getActivity();
    }

    public Activity L() {
        return getActivity();
    }
}
