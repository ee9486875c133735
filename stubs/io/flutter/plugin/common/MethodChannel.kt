// Stand-in for Flutter channels; send() plays Dart.
package io.flutter.plugin.common

class MethodCall(val method: String)

class BinaryMessenger {
    val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    /**
     * Takes plain strings instead of Flutter's ByteBuffer messages and calls the handler directly;
     * replies are dropped.
     */
    fun send(channel: String, method: String) =
        handlers[channel]?.onMethodCall(MethodCall(method), object : MethodChannel.Result {})
}

class MethodChannel(val messenger: BinaryMessenger, val name: String) {
    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result

    fun setMethodCallHandler(handler: MethodCallHandler) = messenger.handlers.put(name, handler)
}
