package dialog;

import android.content.DialogInterface;

/** "No" of a prompt: closes the prompt only. */
public final class NoListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NoListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
