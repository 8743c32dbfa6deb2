// Stand-in for google_maps_flutter's tile request under an invented name: it keeps the tile Dart answers, or the
// error.
package app.tasks

import app.flutterapi.ApiReplyCallback
import app.flutterapi.ApiResponse
import app.flutterapi.FlutterApiError

class TileRequest(@JvmField val bridge: Any?, @JvmField val zoom: Int) : ApiReplyCallback {
    var outcome: String? = null

    override fun onSuccess(response: ApiResponse) {
        outcome = "tile $response"
    }

    override fun onFailure(error: FlutterApiError) {
        outcome = "error $error"
    }
}
