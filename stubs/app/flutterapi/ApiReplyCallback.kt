// Stand-in for a pigeon Flutter API's reply callback, under an invented name.
package app.flutterapi

/** Gets the outcome of a call to Flutter: its response or its error. */
interface ApiReplyCallback {
    fun onSuccess(response: ApiResponse)

    fun onFailure(error: FlutterApiError)
}
