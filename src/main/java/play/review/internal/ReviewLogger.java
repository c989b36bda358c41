/*
 * Logs each message at info level under the tag fixed at construction.
 */
package play.review.internal;

import android.util.Log;

public final class ReviewLogger {
    private final String tag;

    public ReviewLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }
}
