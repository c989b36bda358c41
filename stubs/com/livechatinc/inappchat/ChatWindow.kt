/*
 * Stand-in for the LiveChat chat-window SDK, whose chat server can't be reached here. The chat
 * window is a plain view in the activity's content: it keeps its configuration, tells its
 * listener when it is initialized and when it is shown or hidden, consumes Back by hiding itself
 * while it is shown, and takes the results of its own file-picker and audio-permission requests.
 */
package com.livechatinc.inappchat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.livechatinc.inappchat.models.NewMessageModel

class ChatWindowConfiguration(
    val licenceNumber: String?,
    val groupId: String?,
    val visitorName: String?,
    val visitorEmail: String?,
    val customParams: Map<String, String>?
) {
    class Builder {
        private var licenceNumber: String? = null
        private var groupId: String? = null
        private var visitorName: String? = null
        private var visitorEmail: String? = null
        private var customParams: Map<String, String>? = null

        fun setLicenceNumber(licenceNumber: String?) = apply { this.licenceNumber = licenceNumber }

        fun setGroupId(groupId: String?) = apply { this.groupId = groupId }

        fun setVisitorName(visitorName: String?) = apply { this.visitorName = visitorName }

        fun setVisitorEmail(visitorEmail: String?) = apply { this.visitorEmail = visitorEmail }

        fun setCustomParams(customParams: Map<String, String>?) = apply { this.customParams = customParams }

        fun build() = ChatWindowConfiguration(licenceNumber, groupId, visitorName, visitorEmail, customParams)
    }
}

/** The SDK's error kinds; this stand-in reports none. */
enum class ChatWindowErrorType

interface ChatWindowEventsListener {
    fun handleUri(uri: Uri): Boolean

    fun onChatWindowVisibilityChanged(visible: Boolean)

    fun onError(type: ChatWindowErrorType, code: Int, desc: String): Boolean

    fun onNewMessage(message: NewMessageModel, fromSelf: Boolean)

    fun onRequestAudioPermissions(permissions: Array<String>, requestCode: Int)

    fun onStartFilePickerActivity(data: Intent, requestCode: Int)

    fun onWindowInitialized()
}

/** Holds its plain view: Android's View has a hidden onActivityResult of another return type. */
class ChatWindowView(context: Context) {
    val view = FrameLayout(context)
    var configuration: ChatWindowConfiguration? = null
    var eventsListener: ChatWindowEventsListener? = null
    val sentFiles = ArrayList<Uri>()
    var audioPermissionGranted = false
        private set

    init {
        view.visibility = View.GONE
    }

    fun initialize() {
        eventsListener?.onWindowInitialized()
    }

    fun showChatWindow() = setShown(true)

    private fun setShown(shown: Boolean) {
        view.visibility = if (shown) View.VISIBLE else View.GONE
        eventsListener?.onChatWindowVisibilityChanged(shown)
    }

    fun onBackPressed(): Boolean {
        if (view.visibility != View.VISIBLE) return false
        setShown(false)
        return true
    }

    /** A picked file is sent to the chat. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != FILE_PICKER_REQUEST) return false
        if (resultCode == Activity.RESULT_OK) data?.data?.let { sentFiles.add(it) }
        return true
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        if (requestCode != AUDIO_PERMISSION_REQUEST) return false
        audioPermissionGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        return true
    }

    companion object {
        const val FILE_PICKER_REQUEST = 21354
        const val AUDIO_PERMISSION_REQUEST = 89363
    }
}

object ChatWindowUtils {
    @JvmStatic
    fun createAndAttachChatWindowInstance(activity: Activity): ChatWindowView {
        val chatWindow = ChatWindowView(activity)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(
            chatWindow.view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return chatWindow
    }
}
