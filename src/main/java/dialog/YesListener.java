/*
 * Ends the held ExamActivity by calling finish when the button is pressed; the dialog and button
 * arguments are ignored.
 */
package dialog;

import android.content.DialogInterface;

import com.jalnevex.karsada.activity.ExamActivity;

/** "Yes" of the end-exam prompt: closes the exam. */
public final class YesListener implements DialogInterface.OnClickListener {
    public final ExamActivity activity;
    public final int kind;

    public YesListener(ExamActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
