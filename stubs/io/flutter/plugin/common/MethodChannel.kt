/*
 * Stand-in for Flutter's method channels. No Dart runs here: the BinaryMessenger is where the
 * Dart side stands. send() hands Dart's call to the channel's handler and tells the reply; the
 * calls that Android invokes on Dart are kept in toDart.
 */
package io.flutter.plugin.common

class MethodCall(val method: String, val arguments: Any?)

class BinaryMessenger {
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()
    val toDart = ArrayList<String>()

    internal fun setHandler(channel: String, handler: MethodChannel.MethodCallHandler) {
        handlers[channel] = handler
    }

    /** The reply: "success <value>", "error <code> <message>", or "none" when nothing answers. */
    fun send(channel: String, method: String, arguments: Any?): String {
        var reply = "none"
        handlers[channel]?.onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) {
                reply = "success $result"
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                reply = "error $errorCode $errorMessage"
            }
        })
        return reply
    }
}

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    interface Result {
        fun success(result: Any?)

        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
    }

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    /** As Flutter's does, a RuntimeException of the handler is answered as an error reply. */
    fun setMethodCallHandler(handler: MethodCallHandler) {
        messenger.setHandler(name) { call, result ->
            try {
                handler.onMethodCall(call, result)
            } catch (e: RuntimeException) {
                result.error("error", e.message, null)
            }
        }
    }

    fun invokeMethod(method: String, arguments: Any?) {
        messenger.toDart.add("$name $method $arguments")
    }
}
