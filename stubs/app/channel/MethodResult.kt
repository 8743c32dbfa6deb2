// Stand-in for Flutter's io.flutter.plugin.common.MethodChannel.Result under an invented name.
package app.channel

/** Answers one method call, with a result or an error. */
interface MethodResult {
    fun success(result: Any?)

    fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
}
