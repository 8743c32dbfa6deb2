// Stand-in for Compose's LayoutCoordinates under an invented name: its bounds in the root.
package layout

data class Coordinates(val left: Float, val top: Float, val width: Float, val height: Float)
