/*
 * Drives MainActivity under Robolectric, acting as the Dart side through the engine's messenger
 * and checking its replies and the calls it sends back. It covers the draw hold around the Flutter
 * UI being displayed, the notification channel's lookups, starting the chat with a Base64-decoded
 * login, and handing a cached login to Dart.
 */
package vn.com.cyretro.qlcb

import android.preference.PreferenceManager
import android.util.Base64
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.com.cyretro.qlcb.livechat.LiveChatActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val notifications = "vn.com.cyretro/foreground_notifications"

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun drawingIsHeldUntilFlutterUiIsDisplayed() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val content = controller.get().findViewById<View>(android.R.id.content)
        // dispatchOnPreDraw is true when the draw is cancelled; before onResume the Flutter UI is
        // not displayed, so drawing is held.
        assertTrue(content.viewTreeObserver.dispatchOnPreDraw())
        controller.resume().visible()
        assertFalse(content.viewTreeObserver.dispatchOnPreDraw())
        controller.pause().stop()
        // After onStop the UI no longer counts as displayed, so drawing is held again.
        assertTrue(content.viewTreeObserver.dispatchOnPreDraw())
    }

    @Test
    fun drawableToUriNamesAShippedDrawableAndAnswersAnErrorForAnyOther() {
        val messenger = start().flutterEngine.dartExecutor.binaryMessenger
        assertEquals("success android.resource://vn.com.cyretro.qlcb/drawable/app_icon",
            messenger.send(notifications, "drawableToUri", "app_icon"))
        // A name with no shipped drawable is expected to come back as an error reply.
        assertTrue(messenger.send(notifications, "drawableToUri", "no_such_icon").startsWith("error "))
    }

    @Test
    fun getAlarmUriAnswersTheDefaultAlarm() {
        assertEquals("success content://settings/system/alarm_alert",
            start().flutterEngine.dartExecutor.binaryMessenger.send(notifications, "getAlarmUri", null))
    }

    @Test
    fun actionLiveChatStartsTheChatWithTheDecodedLogin() {
        val activity = start()
        val messenger = activity.flutterEngine.dartExecutor.binaryMessenger
        // Without arguments the call answers success with no value and starts nothing.
        assertEquals("success null", messenger.send("ServiceNative", "ActionLiveChat", emptyList<String>()))
        assertNull(shadowOf(activity).nextStartedActivity)

        val json = """{"UserName":"Lê Văn A"}"""
        // The first argument is the login JSON in Base64; the chat is expected to get it decoded,
        // with later arguments ignored.
        messenger.send("ServiceNative", "ActionLiveChat",
            listOf(Base64.encodeToString(json.toByteArray(), Base64.DEFAULT), "ignored"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LiveChatActivity::class.java.name, intent.component?.className)
        assertEquals(json, intent.getStringExtra("EXTRA_LOGIN_RESPONSE"))
    }

    @Test
    fun requestCachedLoginHandsTheCachedLoginToDartOnce() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        preferences.edit().putString("UserName", "an").putString("Password", "secret")
            .putString("BuildVersion", "1.2.0").commit()
        val messenger = start().flutterEngine.dartExecutor.binaryMessenger
        // Without a cached server address the request succeeds but sends nothing to Dart.
        assertEquals("success null", messenger.send("ServiceNative", "RequestCachedLogin", null))
        assertEquals(emptyList<String>(), messenger.toDart)

        preferences.edit().putString("ServerAddress", "hn").commit()
        // Two requests give a single call to Dart, because the cached login is cleared once handed
        // over.
        messenger.send("ServiceNative", "RequestCachedLogin", null)
        messenger.send("ServiceNative", "RequestCachedLogin", null)
        val (channel, method, payload) = messenger.toDart.single().split(" ")
        assertEquals("ServiceNative RequestCachedLogin", "$channel $method")
        // The payload is expected without the line breaks that Base64.DEFAULT inserts.
        assertFalse('\n' in payload)
        // The company code is built from the cached server address and the budget code from the
        // cached build version.
        assertEquals("""{"CompanyCode":"hn.portal.example","BudgetCode":"1.2.0","UserName":"an",""" +
            """"Password":"secret","Type":0,"DeviceID":"","Token":""}""",
            String(Base64.decode(payload, Base64.DEFAULT)))
        assertNull(preferences.getString("UserName", null))
    }
}
