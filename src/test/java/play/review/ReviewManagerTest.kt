/*
 * Checks ReviewManager against the store's review service under Robolectric. A helper fetches
 * review info and idles the main looper before reading the task's result. The tests check the
 * answer's contents. They check that launching the flow starts a dialog wrapper carrying the
 * answer's PendingIntent and completes once the review screen returns RESULT_OK. They also check
 * that a repeated request for the same package yields a no-op that finishes at once.
 */
package play.review

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReviewManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val manager = ReviewManager(ReviewService(activity))

    private fun requestReviewInfo(): ReviewInfoBase {
        val task = manager.requestReviewInfo()
        shadowOf(Looper.getMainLooper()).idle()
        return task.result
    }

    @Test
    fun requestReviewInfoGivesTheStoresAnswer() {
        val info = requestReviewInfo()
        assertTrue(info is ReviewInfo)
        assertFalse(info.isNoOp)
        // The store's answer carries a PendingIntent to the review screen for this app's package.
        assertEquals("market://details?id=vn.com.cyretro.qlcb", shadowOf(info.pendingIntent).savedIntent.dataString)
    }

    @Test
    fun launchReviewFlowCompletesWhenTheReviewScreenReturns() {
        val info = requestReviewInfo()
        val task = manager.launchReviewFlow(activity, info)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, started.component?.className)
        // The wrapper is handed the answer's own PendingIntent, window flags and a result receiver
        // as extras.
        assertEquals(info.pendingIntent, started.getParcelableExtra("confirmation_intent"))
        assertTrue(started.hasExtra("window_flags"))
        assertTrue(started.getParcelableExtra<ReviewResultReceiver>("result_receiver") is ReviewResultReceiver)

        val wrapper = Robolectric.buildActivity(PlayCoreDialogWrapperActivity::class.java, started).setup().get()
        shadowOf(wrapper).receiveResult(shadowOf(wrapper).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(task.isSuccessful)
    }

    @Test
    fun aNoOpReviewCompletesAtOnceAndStartsNothing() {
        // The first request spends the package's one real answer, so the second comes back as a
        // no-op.
        requestReviewInfo()
        val info = requestReviewInfo()
        assertTrue(info.isNoOp)
        assertTrue(manager.launchReviewFlow(activity, info).isComplete)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
