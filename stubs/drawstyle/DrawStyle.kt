// Stand-in for Compose's draw styles (fill and stroke) under invented names.
package drawstyle

abstract class DrawStyle

/**
 * Compose's Stroke also carries miter, cap, join and path effect, but this one keeps only the
 * width.
 */
data class StrokeStyle(val width: Float) : DrawStyle()

class FillStyle private constructor() : DrawStyle() {
    override fun toString() = "Fill"

    companion object {
        @JvmField val instance = FillStyle()
    }
}
