/*
 * A base callback that ties a review-info request to its TaskCompletionSource. On a
 * launch-flow-info callback it hands the task source to the owner's current session, if there is
 * one, and logs the event. Subclasses then complete the task.
 */
package play.review;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import play.review.internal.ReviewCallbackBase;
import play.review.internal.ReviewLogger;
import play.review.internal.ReviewSession;

public class ReviewInfoCallback extends ReviewCallbackBase {
    public final ReviewService owner;
    public final ReviewLogger infoLogger;
    public final TaskCompletionSource<ReviewInfo> taskSource;

    public ReviewInfoCallback(
            ReviewService owner, ReviewLogger infoLogger, TaskCompletionSource taskSource) {
        this.owner = owner;
        this.infoLogger = infoLogger;
        this.taskSource = taskSource;
    }

    @Override
    public void onGetLaunchReviewFlowInfo(Bundle bundle) {
        // The session is read from the owner at callback time and may be null. In that case
        // nothing is attached, but the event is still logged.
        ReviewSession session = this.owner.session;
        if (session != null) {
            session.attachTaskSource(this.taskSource);
        }

        this.infoLogger.log("onGetLaunchReviewFlowInfo");
    }

}
