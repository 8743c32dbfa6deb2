// Stand-ins for google_maps_flutter's messenger and tile-provider bridge under invented names.
package app.messaging

import io.flutter.plugin.common.BinaryMessenger

interface MessageSender : BinaryMessenger

class TileProviderBridge(@JvmField val channel: Any?, @JvmField val overlayId: String?)
