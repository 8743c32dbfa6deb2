// Stand-in for pigeon's generated FlutterError (google_maps_flutter_android) under an invented name.
package app.pigeon

/** An error with a [code], a message and [details], as pigeon passes them across a channel. */
class PlatformError(val code: String, message: String?, val details: Any?) : Throwable(message)
