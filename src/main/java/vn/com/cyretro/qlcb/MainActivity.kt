/*
 * Hosts the Flutter UI and answers two method channels from Dart. The foreground-notifications
 * channel turns a drawable name into an android.resource URI, or returns the default alarm sound
 * URI. The ServiceNative channel either opens LiveChatActivity with Base64-decoded login data or
 * rebuilds a login payload from cached values and pushes it back to Dart as a separate call.
 * Flutter display callbacks are passed on to the ForegroundServiceHelper, which is initialized in
 * onCreate.
 */
package vn.com.cyretro.qlcb

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.util.Base64
import com.google.gson.Gson
import foreground.ForegroundServiceHelper
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.nio.charset.StandardCharsets
import encoding.Base64Encoder
import session.SessionManager
import session.CachedLoginStore
import vn.com.cyretro.qlcb.data.LoginParam
import vn.com.cyretro.qlcb.livechat.LiveChatActivity

class MainActivity : FlutterFragmentActivity(), FlutterUiDisplayListener {
    /**
     * Assigned in configureFlutterEngine and reused inside the RequestCachedLogin branch to call
     * into Dart, so it must not be read before the engine is configured.
     */
    lateinit var channel: MethodChannel
    private val serviceChannelName = "ServiceNative"
    private val displayDelegate = ForegroundServiceHelper(this)


    fun buildResourceUri(context: Context, resourceId: Int): String {
        return "android.resource://" + context.resources.getResourcePackageName(resourceId) + "/" +
            context.resources.getResourceTypeName(resourceId) + "/" +
            context.resources.getResourceEntryName(resourceId)
    }



    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        SessionManager.attach(this)
        MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "vn.com.cyretro/foreground_notifications"
        ).setMethodCallHandler { call: MethodCall, result: MethodChannel.Result ->

            if (call.method == "drawableToUri") {
                // The argument is a bare drawable name looked up in this app's package, and
                // getIdentifier returns 0 when no drawable has that name.
                val drawableResId = resources.getIdentifier(
                    call.arguments as String,
                    "drawable",
                    packageName
                )
                val uri: String = buildResourceUri(applicationContext, drawableResId)
                result.success(uri)
            }
            if (call.method == "getAlarmUri") {
                val uri: String = RingtoneManager.getDefaultUri(
                    RingtoneManager.TYPE_ALARM
                ).toString()
                result.success(uri)
            }
        }


        channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, serviceChannelName)
        channel.setMethodCallHandler { call: MethodCall, result ->

            if (call.method == "ActionLiveChat") {
                // Only the first string is used; an empty list skips the launch but still answers
                // null.
                val encodedData = call.arguments as List<String>
                if (encodedData.isNotEmpty()){
                    val decodedData  =  String(Base64.decode(encodedData[0].toByteArray(),Base64.DEFAULT), StandardCharsets.UTF_8)
                    val intent = Intent(this, LiveChatActivity::class.java).also {
                        it.putExtra("EXTRA_LOGIN_RESPONSE",decodedData )
                    }
                    startActivity(intent)
                }
                result.success(null)
            } else if ( call.method == "RequestCachedLogin") {
                 val cachedLoginUserName =  CachedLoginStore.getUserName()
                 val cachedLoginPassword =  CachedLoginStore.getPassword()
                 val cachedBuildVersion =  CachedLoginStore.getBuildVersion()
                 val cachedServerAddress =  CachedLoginStore.getServerAddress()
                 // The payload is sent only when all four cached values are present; otherwise
                 // Dart receives just the null result.
                 if(cachedLoginUserName != null && cachedLoginPassword != null
                     && cachedBuildVersion != null && cachedServerAddress != null) {
                     // The server address gets a fixed suffix, so a cached address of demo becomes
                     // demo.portal.example in the JSON.
                     val data = Gson().toJson(
                         LoginParam(
                             "$cachedServerAddress.portal.example",
                             cachedBuildVersion,
                             cachedLoginUserName,
                             cachedLoginPassword
                             )
                     )
                     // Newlines are removed so the Base64 text reaches Dart as one unbroken line.
                     val loginParamAsStringWithOutEnter = Base64Encoder.encode(
                         data
                     ).replace("\n", "")
                     SessionManager.clear()
                     // The payload goes to Dart as a new call on this channel; result only answers null.
                     channel.invokeMethod("RequestCachedLogin", loginParamAsStringWithOutEnter)
                 }
                 result.success(null)
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is built when the activity is constructed, but it is initialized only here,
        // after the superclass onCreate has run.
        displayDelegate.initialize()
    }

    override fun onFlutterUiDisplayed() {
        displayDelegate.onFlutterUiDisplayed()
    }

    override fun onFlutterUiNoLongerDisplayed() {
        displayDelegate.onFlutterUiNoLongerDisplayed()
    }
}
