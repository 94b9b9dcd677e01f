/*
 * Keeps the seek bar at or above activity.defaultCount. It mirrors the bar's value into the
 * progress label and into activity.questionCount, which ExamClickListener uses to cap the number
 * of questions asked.
 */
package app.exam;

import android.widget.SeekBar;

import com.jalnevex.karsada.activity.ExamActivity;

public final class ExamSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ExamActivity activity;

    public ExamSeekBarListener(ExamActivity examActivity) {
        this.activity = examActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Example: with defaultCount 20, dragging to 12 snaps the bar back to 20 and sets
        // questionCount to 20. The setProgress call reports 20 back through this method, which
        // then takes the normal path.
        if (i < this.activity.defaultCount) {
            seekBar.setProgress(this.activity.defaultCount);
            this.activity.progressLabel.setText(this.activity.getString(2131951881, new Object[]{String.valueOf(this.activity.defaultCount)}));
            this.activity.questionCount = this.activity.defaultCount;
            return;
        }
        this.activity.progressLabel.setText(this.activity.getString(2131951881, new Object[]{String.valueOf(i)}));
        this.activity.questionCount = i;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
