/*
 * Checks LiveChatActivity under Robolectric, opening it each time with a login JSON extra. The
 * tests cover the chat window added over the activity's own layout and configured from that login.
 * They check that Back hides the chat and finishes the activity, and that the unread count of
 * others' messages resets when the chat is shown. They also check that file-picker and
 * audio-permission results reach the chat window only under its own request codes.
 */
package vn.com.cyretro.qlcb.livechat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.models.NewMessageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveChatActivityTest {
    private fun open(): LiveChatActivity {
        // The login supplies the visitor's name, email and phone number that the chat
        // configuration is checked against.
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveChatActivity::class.java).putExtra(
            "EXTRA_LOGIN_RESPONSE", """{"UserName":"Trần Thị B","Email":"b@example.com","MobilePhone":"0987654321"}""")
        return Robolectric.buildActivity(LiveChatActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensWithItsLayoutAndAShownChatForTheUser() {
        val activity = open()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content.getChildAt(0) is FrameLayout)
        // The chat view is added after the activity's own layout, so it sits above it in the
        // content view.
        assertTrue(content.getChildAt(1) === activity.chatWindow.view)
        assertEquals(View.VISIBLE, activity.chatWindow.view.visibility)
        val configuration = activity.chatWindow.configuration!!
        assertEquals("YOUR_LICENCE_NUMBER 18 Trần Thị B b@example.com",
            "${configuration.licenceNumber} ${configuration.groupId} ${configuration.visitorName} ${configuration.visitorEmail}")
        // The phone number goes in as a custom parameter whose key ends in an equals sign.
        assertEquals(mapOf("phoneNumber=" to "0987654321"), configuration.customParams)
    }

    @Test
    fun backHidesTheChatAndFinishes() {
        val activity = open()
        // The chat window consumes Back by hiding itself while shown, and the activity is expected
        // to finish as well.
        activity.onBackPressed()
        assertEquals(View.GONE, activity.chatWindow.view.visibility)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun messagesFromOthersCountAsUnreadUntilTheChatIsShown() {
        val activity = open()
        activity.onNewMessage(NewMessageModel(), false)
        // A message with fromSelf true is not counted, so these three messages leave two unread.
        activity.onNewMessage(NewMessageModel(), true)
        activity.onNewMessage(NewMessageModel(), false)
        assertEquals(2, activity.unreadMessageCount)
        activity.showChatWindow()
        assertEquals(0, activity.unreadMessageCount)
    }

    @Test
    fun resultsReachTheChatWindowFirst() {
        val activity = open()
        activity.onStartFilePickerActivity(Intent(Intent.ACTION_GET_CONTENT), ChatWindowView.FILE_PICKER_REQUEST)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChatWindowView.FILE_PICKER_REQUEST, picker.requestCode)
        val file = Uri.parse("content://files/1")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        // A result under another request code is not sent as a file, so only the first picked URI
        // reaches the chat.
        activity.onActivityResult(7, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/2")))
        assertEquals(listOf(file), activity.chatWindow.sentFiles)

        val audio = arrayOf(Manifest.permission.RECORD_AUDIO)
        activity.onRequestAudioPermissions(audio, ChatWindowView.AUDIO_PERMISSION_REQUEST)
        assertEquals(ChatWindowView.AUDIO_PERMISSION_REQUEST, shadowOf(activity).lastRequestedPermission.requestCode)
        // A grant under another request code leaves the chat's audio permission unset.
        activity.onRequestPermissionsResult(7, audio, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertFalse(activity.chatWindow.audioPermissionGranted)
        activity.onRequestPermissionsResult(ChatWindowView.AUDIO_PERMISSION_REQUEST, audio, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(activity.chatWindow.audioPermissionGranted)
    }
}
