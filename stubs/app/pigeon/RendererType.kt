// Stand-in for google_maps_flutter_android's pigeon PlatformRendererType under an invented name.
package app.pigeon

/** The map renderer Flutter asks for. */
enum class RendererType {
    LEGACY,
    LATEST,
}
