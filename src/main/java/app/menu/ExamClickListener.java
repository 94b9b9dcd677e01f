/*
 * Routes taps on the main menu to activities. Position 0 opens PlateCheckerActivity with no
 * extras. Every other position opens ExamActivity with two string extras, "category" and
 * "cat_all", whose pair depends on the position. The position is fixed when MenuFragment creates
 * the listener, and target is only used to get a context and start the activity. Any position
 * beyond 3 falls to the default branch, which opens the old-written exam.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalnevex.karsada.activity.ExamActivity;
import com.jalnevex.karsada.activity.PlateCheckerActivity;

public final class ExamClickListener implements View.OnClickListener {
    /**
     * MenuFragment passes 0 to 4. Values outside 0 to 3 are all handled by the default branch.
     */
    public final int position;
    public final MenuFragment target;

    public ExamClickListener(MenuFragment menuFragment, int i) {
        this.position = i;
        this.target = menuFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                MenuFragment fragment = this.target;
                Context context = fragment.m();
                // This is the only branch that starts an activity other than ExamActivity, and it
                // adds no extras.
                Intent intent = new Intent(context, PlateCheckerActivity.class);
                fragment.startActivity(intent);
                return;
            case 1:
                MenuFragment fragment2 = this.target;
                Context context2 = fragment2.m();
                Intent intent2 = new Intent(context2, ExamActivity.class);
                // ExamActivity reads both keys. For position 1 it receives category pro_all_cde
                // with cat_all all, so the second value differs from the first here.
                intent2.putExtra("category", "pro_all_cde");
                intent2.putExtra("cat_all", "all");
                fragment2.startActivity(intent2);
                return;
            case 2:
                MenuFragment menuFragment = this.target;
                Context context3 = menuFragment.m();
                Intent intent3 = new Intent(context3, ExamActivity.class);
                // Position 2 sends category np_all with cat_all np. This is the other branch where
                // the two extras differ.
                intent3.putExtra("category", "np_all");
                intent3.putExtra("cat_all", "np");
                menuFragment.startActivity(intent3);
                return;
            case 3:
                MenuFragment fragment3 = this.target;
                Context context4 = fragment3.m();
                Intent intent4 = new Intent(context4, ExamActivity.class);
                // For positions 3 and the default, both extras carry the same value.
                intent4.putExtra("category", "road_signs");
                intent4.putExtra("cat_all", "road_signs");
                fragment3.startActivity(intent4);
                return;
            // Position 4 lands here, as would any unexpected position, and gets category and
            // cat_all both set to old_written.
            default:
                MenuFragment fragment4 = this.target;
                Context context5 = fragment4.m();
                Intent intent5 = new Intent(context5, ExamActivity.class);
                intent5.putExtra("category", "old_written");
                intent5.putExtra("cat_all", "old_written");
                fragment4.startActivity(intent5);
                return;
        }
    }
}
