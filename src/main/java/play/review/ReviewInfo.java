/*
 * An immutable value that pairs the PendingIntent a review flow launches with a flag marking the
 * flow as a no-op. Equality and hashing use both fields.
 */
package play.review;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    /**
     * pendingIntent must be non-null: equals and hashCode dereference it without a check.
     */
    public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        } else {
            this.pendingIntent = pendingIntent;
            this.isNoOp = isNoOp;
        }
    }

    @Override
    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public final boolean isNoOp() {
        return this.isNoOp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // Matches any ReviewInfoBase through its getters, not only this class, so another
            // implementation with an equal intent and the same flag compares equal.
            if (other instanceof ReviewInfoBase) {
                ReviewInfoBase info = (ReviewInfoBase)other;
                if (this.pendingIntent.equals(info.getPendingIntent()) && this.isNoOp == info.isNoOp()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // With intent hash h this computes ((h ^ 1000003) * 1000003) ^ 1231 when isNoOp is true,
        // or ^ 1237 when it is false; 1231 and 1237 match Boolean.hashCode. The multiply wraps on
        // int overflow.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003 ^ (!this.isNoOp ? 1237 : 1231));
    }

    @Override
    public final String toString() {
        return "ReviewInfo{pendingIntent=" + this.pendingIntent + ", isNoOp=" + this.isNoOp + "}";
    }
}
