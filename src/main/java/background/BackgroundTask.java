/*
 * On a background thread, counts the exam table's rows and saves three values to EXAM_JSON_STATS:
 * first_time as false, the count, and the current exam link. Back on the main thread it sets
 * AppConfig.loadFinished.
 */
package background;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.AsyncTask;

import com.jalnevex.karsada.MainActivity;

import config.AppConfig;

/** Records that the exam set is complete, so the next start takes the cached branch. */
public final class BackgroundTask extends AsyncTask<String, Void, Long> {
    public final MainActivity activity;
    public final int kind;

    public BackgroundTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    protected Long doInBackground(String... params) {
        long rows = DatabaseUtils.queryNumEntries(activity.db.getReadableDatabase(), "exam");
        SharedPreferences.Editor editor = activity.getSharedPreferences("EXAM_JSON_STATS", Context.MODE_PRIVATE).edit();
        editor.putBoolean("first_time", false);
        // The long count is narrowed to int, and a count past Integer.MAX_VALUE would wrap.
        editor.putInt("total_exam", (int) rows);
        editor.putString("exam_url", activity.examLink);
        // commit writes synchronously on this worker thread, so the values are stored before
        // onPostExecute runs.
        editor.commit();
        return rows;
    }

    @Override
    protected void onPostExecute(Long rows) {
        AppConfig.loadFinished = true;
    }
}
