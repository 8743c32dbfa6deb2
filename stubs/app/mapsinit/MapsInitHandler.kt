// Stand-in for the google_maps_flutter_android plugin's GoogleMapInitializer under an invented name.
package app.mapsinit

import android.content.Context
import app.mapsdk.MapsSdk
import app.replies.Block

/** Initializes the Maps SDK renderer for Flutter, once. */
interface MapsInitHandler : MapsSdk.InitializedCallback {
    /** Whether the renderer was initialized. */
    val initialized: Boolean
    val context: Context

    companion object {
        /** The reply waiting for renderer initialization, or null if none is waiting. */
        var pendingResult: Block? = null
    }
}
