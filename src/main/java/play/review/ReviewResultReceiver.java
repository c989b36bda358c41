/*
 * A ResultReceiver that completes a void task with null on the first result it receives, whatever
 * the result code or data.
 */
package play.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletionSource<Void> taskSource;

    public ReviewResultReceiver(ReviewManager manager, Handler handler, TaskCompletionSource taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // Ignores resultCode and resultData. trySetResult keeps later results from throwing once
        // the task is complete.
        taskSource.trySetResult(null);
    }
}
