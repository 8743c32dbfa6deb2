// Stand-in for Compose's Rect (ui-geometry), under the name the code uses.
package h0

data class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float)
