// Stand-in for google_maps_flutter's tile-provider bridge under an invented name.
package app.messaging

class TileProviderBridge(@JvmField val channel: Any?, @JvmField val overlayId: String?)
