// Stand-in for Flutter's MethodChannel.invokeMethod under an invented name: the engine side is a host, so each
// call to Dart is kept.
package channels

class MethodInvoker {
    val invoked = mutableListOf<Pair<String, Any?>>()

    fun invokeMethod(method: String, arguments: Any?, result: Any?) {
        // The result is never called in this stub, while Flutter's invokeMethod answers through it
        // once Dart replies.
        invoked.add(method to arguments)
    }
}
