// Stand-in for pigeon's generated FlutterError under an invented name.
package app.flutterapi

/** An error with a [code], a message and [details], as pigeon passes them across a channel. */
class FlutterApiError(val code: String, message: String?, val details: Any?) : Throwable(message)
