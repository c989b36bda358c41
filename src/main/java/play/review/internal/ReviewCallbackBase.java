package play.review.internal;

import android.os.Bundle;

/** Receives the store's answer to a review request. */
public abstract class ReviewCallbackBase {
    public abstract void onGetLaunchReviewFlowInfo(Bundle bundle);
}
