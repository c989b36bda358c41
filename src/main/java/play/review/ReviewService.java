package play.review;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import play.review.internal.ReviewSession;

/** Sends the app's review requests to the store. */
public final class ReviewService {
    public final ReviewSession session;
    private final String packageName;

    public ReviewService(Context context) {
        this.session = new ReviewSession(context);
        this.packageName = context.getPackageName();
    }

    /** The returned task completes when the store answers the review request for this package. */
    @SuppressWarnings("unchecked")
    public Task<ReviewInfoBase> fetchReviewInfo() {
        TaskCompletionSource<ReviewInfo> taskSource = new TaskCompletionSource<>();
        session.requestReview(packageName, new RequestReviewInfoCallback(this, taskSource, packageName));
        return (Task) taskSource.getTask();
    }
}
