/*
 * Plays the Dart side of the app from a script under Robolectric. It can first seed the default
 * preferences with a cached login, and then starts MainActivity through its lifecycle. For each
 * non-blank line of the calls file it sends the call over the engine's messenger and prints the
 * reply and the calls Android sent to Dart. The list of those calls is cleared after every line,
 * so each is printed once. Any activity a call started is printed, then built and set up from its
 * intent.
 */
package vn.com.cyretro.qlcb

import android.app.Activity
import android.preference.PreferenceManager
import com.google.gson.Gson
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as the OS would and plays the Dart side (README: "Start the app"). Each line of
 * the file in -Dcalls is "channel method JSON-argument"; -DcachedLogin=user,password,build,server
 * is what an earlier install cached.
 */
@RunWith(RobolectricTestRunner::class)
class DartSide {
    @Test
    fun play() {
        // Fewer than four comma-separated parts make this destructuring throw, and parts past the
        // fourth are ignored.
        System.getProperty("cachedLogin")?.split(",")?.let { (user, password, build, server) ->
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("UserName", user).putString("Password", password)
                .putString("BuildVersion", build).putString("ServerAddress", server).commit()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val messenger = activity.flutterEngine.dartExecutor.binaryMessenger
        for (line in File(System.getProperty("calls", "example/calls.txt")).readLines().filter { it.isNotBlank() }) {
            // The limit of 3 keeps spaces inside the JSON argument, and a line with fewer than
            // three parts throws.
            val (channel, method, json) = line.split(" ", limit = 3)
            println("Dart -> $channel $method $json")
            println("  reply: " + messenger.send(channel, method, Gson().fromJson(json, Any::class.java)))
            messenger.toDart.forEach { println("  Android -> Dart: $it") }
            messenger.toDart.clear()
            val intent = shadowOf(activity).nextStartedActivity ?: continue
            val extras = intent.extras?.let { bundle -> bundle.keySet().associateWith { bundle.getString(it) } }
            println("  start ${intent.component?.className} $extras")
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        }
    }
}
