/*
 * Stand-in for Flutter's host activity (Flutter's embedding is not on Maven Central). onCreate
 * creates the FlutterEngine and has configureFlutterEngine set it up. There is no renderer: the
 * Flutter UI counts as displayed from onResume until onStop, and an activity that implements
 * FlutterUiDisplayListener is told so.
 */
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener

open class FlutterFragmentActivity : Activity() {
    lateinit var flutterEngine: FlutterEngine
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterEngine = FlutterEngine()
        configureFlutterEngine(flutterEngine)
    }

    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    }

    override fun onResume() {
        super.onResume()
        (this as? FlutterUiDisplayListener)?.onFlutterUiDisplayed()
    }

    override fun onStop() {
        (this as? FlutterUiDisplayListener)?.onFlutterUiNoLongerDisplayed()
        super.onStop()
    }
}
