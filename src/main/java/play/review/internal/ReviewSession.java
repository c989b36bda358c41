package play.review.internal;

import android.content.Context;

import com.android.vending.InAppReviewService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's link to the store's review service. It holds each request's task source until that
 * request is answered.
 */
public final class ReviewSession {
    private final InAppReviewService store;
    private final Set<TaskCompletionSource<?>> pending = new HashSet<>();

    public ReviewSession(Context context) {
        this.store = new InAppReviewService(context);
    }

    public void requestReview(String packageName, ReviewCallbackBase callback) {
        store.requestInAppReview(packageName, callback);
    }

    public void attachTaskSource(TaskCompletionSource<?> taskSource) {
        pending.add(taskSource);
        taskSource.getTask().addOnCompleteListener(task -> pending.remove(taskSource));
    }
}
