package play.review;

import android.app.PendingIntent;

/** What the store answers to a review request. */
public abstract class ReviewInfoBase {
    public abstract PendingIntent getPendingIntent();

    public abstract boolean isNoOp();
}
