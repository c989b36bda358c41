package play.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

/** Asks the store for an in-app review: first the review info, then the review flow. */
public interface ReviewFlow {
    Task<Void> launchReviewFlow(Activity activity, ReviewInfoBase reviewInfo);

    Task<ReviewInfoBase> requestReviewInfo();
}
