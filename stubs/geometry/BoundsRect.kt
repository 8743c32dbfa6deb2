// Stand-in for Compose's Rect (ui-geometry), under the name the code uses.
package geometry

data class BoundsRect(val left: Float, val top: Float, val right: Float, val bottom: Float)
