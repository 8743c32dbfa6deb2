// Stand-in for the Google Maps SDK's com.google.android.gms.maps.MapsInitializer under an invented name.
package app.mapsdk

import android.content.Context

/** Renderer codes: 0 asks for the default, 1 is the legacy renderer, 2 the latest. */
object MapsSdk {
    /**
     * No map renderer is loaded here, so [callback] hears at once which renderer is in use: the
     * one asked for, or the latest when none was.
     */
    fun initialize(context: Context, preferredRenderer: Int, callback: InitializedCallback) {
        callback.onMapsSdkInitialized(if (preferredRenderer == 0) 2 else preferredRenderer)
    }

    /** Told, with its renderer code, when the SDK is ready. */
    interface InitializedCallback {
        fun onMapsSdkInitialized(renderer: Int)
    }
}
