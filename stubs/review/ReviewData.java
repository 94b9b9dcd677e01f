// Stand-in for the Play Core ReviewInfo: the intent that shows the review flow.
package review;

import android.app.PendingIntent;

public final class ReviewData {
    public final PendingIntent intent;

    public ReviewData(PendingIntent intent) {
        this.intent = intent;
    }
}
