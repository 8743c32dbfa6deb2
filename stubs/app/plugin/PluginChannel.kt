// Stand-in for google_maps_flutter's channel owner (message suffix and messenger) under an invented name.
package app.plugin

class PluginChannel(@JvmField val suffix: String?, @JvmField val messenger: Any?)
