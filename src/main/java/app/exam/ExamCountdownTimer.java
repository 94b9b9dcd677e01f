/*
 * Counts down once per second for an ExamActivity in one of two modes, chosen by type. Type 0
 * shows the remaining seconds on the back button and calls the activity's interstitial ad when it
 * ends. Any other type shows the remaining exam time as hours, minutes and seconds in the title
 * and ends the exam with "DID_NOT_FINISH" at zero. Both modes store the remaining milliseconds in
 * activity.startTime.
 */
package app.exam;

import android.os.CountDownTimer;

import com.jalnevex.karsada.activity.ExamActivity;

public final class ExamCountdownTimer extends CountDownTimer {
    // 0: countdown before the interstitial ad; otherwise the exam time limit
    public final int type;
    public final ExamActivity activity;

    public ExamCountdownTimer(ExamActivity examActivity, long j, int i) {
        super(j, 1000);
        this.type = i;
        this.activity = examActivity;
    }

    @Override
    public final void onFinish() {
        switch (this.type) {
            case 0:
                this.activity.interstitialAd.b(this.activity);
                return;
            default:
                this.activity.finishExam("DID_NOT_FINISH");
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.type) {
            case 0:
                this.activity.startTime = (int) j;
                // Only (j / 1000) % 60 is shown. For example, 7,400 ms left displays "07".
                this.activity.backButton.setText(this.activity.getString(2131951651, new Object[]{String.format("%02d", new Object[]{Integer.valueOf(((int) (j / 1000)) % 60)})}));
                return;
            default:
                this.activity.startTime = (int) j;
                // Example: 4,000,000 ms left gives i = 4000 seconds, i2 = 66 minutes, i3 = 1 hour,
                // i4 = 6 and i5 = 40, displayed as 01, 06, 40.
                int i = (int) (j / 1000);
                int i2 = i / 60;
                int i3 = i2 / 60;
                int i4 = i2 % 60;
                int i5 = i % 60;
                if (i3 > 0) {
                    this.activity.titleText.setText(this.activity.getString(2131951917, new Object[]{String.format("%02d", new Object[]{Integer.valueOf(i3)}), String.format("%02d", new Object[]{Integer.valueOf(i4)}), String.format("%02d", new Object[]{Integer.valueOf(i5)})}));
                    return;
                }
                // Below one hour, i2 is already the minute count, so the hours field shows a fixed
                // "00".
                this.activity.titleText.setText(this.activity.getString(2131951917, new Object[]{"00", String.format("%02d", new Object[]{Integer.valueOf(i2)}), String.format("%02d", new Object[]{Integer.valueOf(i5)})}));
                return;
        }
    }
}
