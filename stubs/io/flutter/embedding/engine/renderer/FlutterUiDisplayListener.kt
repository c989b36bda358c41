/* Stand-in for Flutter's listener of when its UI is on screen or gone. */
package io.flutter.embedding.engine.renderer

interface FlutterUiDisplayListener {
    fun onFlutterUiDisplayed()

    fun onFlutterUiNoLongerDisplayed()
}
