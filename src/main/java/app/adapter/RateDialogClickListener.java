/*
 * Handles a button press on one of MainActivity's dialogs; the mode given at construction picks
 * the action, and the pressed button is ignored. Mode 0 opens the app's store listing, 1 closes
 * the activity and ends the process, 2 resets backCount, and any other mode sets updateDialog.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalnevex.karsada.MainActivity;

public final class RateDialogClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final MainActivity activity;

   public RateDialogClickListener(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Context context = this.activity;
      switch (this.mode) {
         case 0:
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
            // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            try {
               context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
               // no store app installed, fall back to the web page
               context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
            return;
         case 1:
            this.activity.finish();
            // finish() alone would leave the process alive, while System.exit(0) ends it at once.
            System.exit(0);
            return;
         case 2:
            this.activity.backCount = 0;
            return;
         default:
            this.activity.updateDialog = true;
      }
   }
}
