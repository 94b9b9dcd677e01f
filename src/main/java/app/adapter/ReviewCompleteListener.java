/*
 * Receives a finished task from MainActivity's review flow and acts on the mode given at
 * construction. Mode 0 records show_dialog as true in the SHOW_RATE_DIALOG preferences, and any
 * other mode stores a successful task's result in activity.myTable.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.jalnevex.karsada.MainActivity;

import review.ReviewData;
import tasks.TaskCompleteListener;
import tasks.TaskResult;

public final class ReviewCompleteListener implements TaskCompleteListener {
   public final int mode;
   public final MainActivity activity;

   public ReviewCompleteListener(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onComplete(TaskResult task) {
      MainActivity activity = this.activity;
      switch (this.mode) {
         case 0:
            Log.d("In-App-Review-Done:", "Task has been finished, cannot identify if success or not");

            try {
               // apply() writes the change in the background. Errors while opening or editing the
               // preferences are only logged.
               SharedPreferences.Editor myPrefEdit = activity.getSharedPreferences("SHOW_RATE_DIALOG", Context.MODE_PRIVATE).edit();
               myPrefEdit.putBoolean("show_dialog", true);
               myPrefEdit.apply();
            } catch (Exception e) {
               Log.d("SharedPrefInput: ", e.getMessage());
            }

            return;
         default:
            if (task.isSuccessful()) {
               // This assumes the task result is ReviewData. On failure, myTable keeps its
               // previous value.
               activity.myTable = (ReviewData) task.getResult();
            } else {
               // String.valueOf turns a null exception message into the text null before it
               // reaches Log.d.
               Log.d("ErrorOnReviewManager:", String.valueOf(task.getException().getMessage()));
            }

      }
   }
}
