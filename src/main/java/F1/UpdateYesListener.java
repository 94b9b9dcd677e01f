package F1;

import android.content.DialogInterface;

import com.jalnevex.karsada.MainActivity;

/** "Yes" of the database update prompt: downloads the exam set from the new link. */
public final class UpdateYesListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;
    public final String newLink;

    public UpdateYesListener(MainActivity activity, int kind, String newLink) {
        this.activity = activity;
        this.kind = kind;
        this.newLink = newLink;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.examLink = newLink;
        activity.updateResources();
    }
}
