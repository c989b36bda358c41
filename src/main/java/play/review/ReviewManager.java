/*
 * Implements the review flow. Requesting review info is passed to ReviewService. Launching starts
 * a wrapper activity that shows the confirmation intent and returns a Task, which a result
 * receiver completes.
 */
package play.review;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

@SuppressLint({"RestrictedApi"})
public final class ReviewManager implements ReviewFlow {
    // Bound to the main Looper, so the result receiver's callback runs on the main thread.
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ReviewService reviewService;

    public ReviewManager(ReviewService reviewService) {
        this.reviewService = reviewService;
    }

    @Override
    public final Task<Void> launchReviewFlow(Activity activity, ReviewInfoBase reviewInfo) {
        // A no-op review starts no activity and returns a Task that has already completed with
        // null.
        if (reviewInfo.isNoOp()) {
            return Tasks.forResult(null);
        }
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
        // Passes the activity's current system UI visibility flags, so the wrapper activity can
        // match the caller's window.
        intent.putExtra(
                "window_flags",
                activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        // The returned Task completes only when ReviewResultReceiver gets a result back from the
        // started activity.
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        intent.putExtra(
                "result_receiver",
                new ReviewResultReceiver(this, mainHandler, taskCompletionSource));
        activity.startActivity(intent);
        return taskCompletionSource.getTask();
    }


    @Override
    public final Task<ReviewInfoBase> requestReviewInfo() {
        return reviewService.fetchReviewInfo();
    }
}
