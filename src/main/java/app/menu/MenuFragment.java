/*
 * Builds the main menu. y inflates the menu layout, looks up five rows and gives each an
 * ExamClickListener with a position from 0 to 4. The listener maps that position to an activity
 * and its extras. The four layout fields are public and stay null until y runs.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.jalnevex.karsada.R;
import com.jalnevex.karsada.app.DatabaseHelper;

import java.util.ArrayList;

public class MenuFragment extends Fragment {
    public LinearLayout npLayout;
    public LinearLayout oldWrittenLayout;
    public LinearLayout proAllLayout;
    public LinearLayout roadSignsLayout;

    public MenuFragment() {
        new ArrayList<>();
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_menu, viewGroup, false);
        new DatabaseHelper(m(), 2);
        this.roadSignsLayout = (LinearLayout) view.findViewById(R.id.road_signs);
        this.oldWrittenLayout = (LinearLayout) view.findViewById(R.id.old_written);
        this.proAllLayout = (LinearLayout) view.findViewById(R.id.mock_exam);
        // The view with id pro_all is stored in npLayout and gets position 2 (category np_all).
        // The mock_exam view above gets position 1 (category pro_all_cde).
        this.npLayout = (LinearLayout) view.findViewById(R.id.pro_all);
        // The plate checker row is kept only as a local, since nothing but its listener needs it.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.plate_checker_btn);
        linearLayout.setOnClickListener(new ExamClickListener(this, 0));
        this.proAllLayout.setOnClickListener(new ExamClickListener(this, 1));
        this.npLayout.setOnClickListener(new ExamClickListener(this, 2));
        this.roadSignsLayout.setOnClickListener(new ExamClickListener(this, 3));
        this.oldWrittenLayout.setOnClickListener(new ExamClickListener(this, 4));
        return view;
    }
}
