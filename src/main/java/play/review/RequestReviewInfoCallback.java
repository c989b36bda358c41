/*
 * Completes a review-info task from a service Bundle. The base class runs first to attach the task
 * to the session and log. This class then turns the Bundle into a ReviewInfo and sets it as the
 * task result.
 */
package play.review;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import play.review.internal.ReviewLogger;

public final class RequestReviewInfoCallback extends ReviewInfoCallback {
    public RequestReviewInfoCallback(
            ReviewService service, TaskCompletionSource<ReviewInfo> taskSource, String token) {
        super(
                service, new ReviewLogger("OnRequestInstallCallback"), taskSource);
    }

    @Override
    public final void onGetLaunchReviewFlowInfo(Bundle bundle) {
        // Runs the base step first, so the task source is attached to any active session before a
        // result is set.
        super.onGetLaunchReviewFlowInfo(bundle);

        // A missing "is_review_no_op" key reads as false. A missing or null "confirmation_intent"
        // makes the ReviewInfo constructor throw NullPointerException.
        ReviewInfo reviewInfo = new ReviewInfo(
                (PendingIntent) bundle.get("confirmation_intent"),
                bundle.getBoolean("is_review_no_op")
        );
        // trySetResult returns false instead of throwing if the task is already complete.
        taskSource.trySetResult(reviewInfo);
    }
}
