// Stand-in for Compose foundation's border node and its draw blocks, overscroll effect, clickable
// node and scroll position under invented names.
package foundation

import android.widget.EdgeEffect

class BorderCache {
    @JvmField var borderPath: graphics.Path? = null
}

class BorderNode(@JvmField val width: Float, @JvmField val shape: graphics.Shape, @JvmField val brush: Any?) {
    @JvmField var cache: BorderCache? = null
}

data class RoundRectBorderDraw(
    val overlapping: Boolean, val brush: Any?, val cornerRadius: Long, val halfStroke: Float,
    val strokeWidth: Float, val topLeft: Long, val size: Long, val stroke: drawstyle.StrokeStyle,
)

/** topLeft: a packed offset, or PackedOffset.zero. */
data class RectBorderDraw(val brush: Any?, val topLeft: Any, val size: Long, val style: drawstyle.DrawStyle)

/** Fills the border's path with the brush. */
data class PathBorderDraw(val path: graphics.Path, val brush: Any?)

object NoBorderDraw {
    @JvmField val instance: Any = "NoBorderDraw"
}

class EdgeEffectOverscroll(context: android.content.Context) {
    @JvmField var containerSize = 0L
    @JvmField val topEffect = EdgeEffect(context)
    @JvmField val bottomEffect = EdgeEffect(context)
    @JvmField val leftEffect = EdgeEffect(context)
    @JvmField val rightEffect = EdgeEffect(context)
    @JvmField val topEffectNegation = EdgeEffect(context)
    @JvmField val bottomEffectNegation = EdgeEffect(context)
    @JvmField val leftEffectNegation = EdgeEffect(context)
    @JvmField val rightEffectNegation = EdgeEffect(context)
    var boundsUpdates = 0
    var invalidations = 0
    /**
     * Only counts its calls in this stub, whereas Compose's edge-effect overscroll resizes each
     * edge effect to the container size here.
     */
    fun updateEffectBounds() {
        boundsUpdates++
    }

    /**
     * Only counts its calls here, whereas Compose's overscroll effect uses this to make its node
     * draw again.
     */
    fun invalidateOverscroll() {
        invalidations++
    }
}

class ClickNode(@JvmField var enabled: Boolean, @JvmField val onClick: () -> Unit)

/** An int state. */
class IntState(private var value: Int) {
    fun current() = value
    fun update(value: Int) {
        this.value = value
    }
}

class ScrollPosition(position: Int, maxPosition: Int) {
    @JvmField val position = IntState(position)
    @JvmField val maxPosition = IntState(maxPosition)
    @JvmField var remainder = 0f
}
