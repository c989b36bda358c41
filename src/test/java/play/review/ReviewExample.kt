/*
 * Walks through the caller's side of an in-app review under Robolectric and prints each stage
 * rather than asserting anything. It requests review info and idles the main looper so that queued
 * work runs before the result is read. It then launches the review flow with that info. The
 * activity started for the flow is built from its own intent, and the review screen that activity
 * starts for a result is answered with RESULT_OK. After another idle the flow task's state is
 * printed.
 */
package play.review

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The caller's part of an in-app review (README: "In-app review example"). */
@RunWith(RobolectricTestRunner::class)
class ReviewExample {
    @Test
    fun review() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = ReviewManager(ReviewService(activity))
        val infoTask = manager.requestReviewInfo()
        shadowOf(Looper.getMainLooper()).idle()
        println("requestReviewInfo gave: ${infoTask.result}")

        val flowTask = manager.launchReviewFlow(activity, infoTask.result)
        val started = shadowOf(activity).nextStartedActivity
        println("Android was asked to start ${started.component?.className} with ${started.extras?.keySet()?.sorted()}")
        val wrapper = Robolectric.buildActivity(PlayCoreDialogWrapperActivity::class.java, started).setup().get()
        val reviewScreen = shadowOf(wrapper).nextStartedActivityForResult
        println("the store's review screen: ${reviewScreen.intent}, request code ${reviewScreen.requestCode}")
        shadowOf(wrapper).receiveResult(reviewScreen.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        println("launchReviewFlow gave: complete=${flowTask.isComplete}, successful=${flowTask.isSuccessful}")
    }
}
