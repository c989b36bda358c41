/*
 * Stand-in for the store's in-app review service, a host that can't be had here. It answers a
 * review request for a package through the callback, with a PendingIntent of its own review
 * screen for that package; a package asked for before has spent its quota and gets a no-op.
 */
package com.android.vending;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import play.review.internal.ReviewCallbackBase;

public final class InAppReviewService {
    private final Context context;
    private final Set<String> askedPackages = new HashSet<>();

    public InAppReviewService(Context context) {
        this.context = context;
    }

    public void requestInAppReview(String packageName, ReviewCallbackBase callback) {
        Intent reviewScreen = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        Bundle answer = new Bundle();
        answer.putParcelable("confirmation_intent",
                PendingIntent.getActivity(context, 0, reviewScreen, PendingIntent.FLAG_IMMUTABLE));
        answer.putBoolean("is_review_no_op", !askedPackages.add(packageName));
        callback.onGetLaunchReviewFlowInfo(answer);
    }
}
