// Stand-in for Compose's CacheDrawScope under an invented name: density, the size and layout
// direction to draw in, and the draw result it keeps.
package cachedraw

class DrawParams(private val size: Long, @JvmField val layoutDirection: Any?) {
    fun currentSize() = size
}

class CacheScope(private val density: Float, @JvmField val drawParams: DrawParams) {
    @JvmField var drawResult: drawing.DrawResult? = null
    fun densityValue() = density
}
