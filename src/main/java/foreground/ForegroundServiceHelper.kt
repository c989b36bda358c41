package foreground

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

/**
 * Holds the activity's drawing, so the launch screen stays, until the Flutter UI is displayed.
 */
class ForegroundServiceHelper(private val activity: Activity) : ViewTreeObserver.OnPreDrawListener {
    private var flutterUiDisplayed = false

    fun initialize() {
        activity.findViewById<View>(android.R.id.content).viewTreeObserver.addOnPreDrawListener(this)
    }

    override fun onPreDraw(): Boolean = flutterUiDisplayed

    fun onFlutterUiDisplayed() {
        flutterUiDisplayed = true
    }

    fun onFlutterUiNoLongerDisplayed() {
        flutterUiDisplayed = false
    }
}
