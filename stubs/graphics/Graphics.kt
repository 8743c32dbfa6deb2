// Stand-ins for Compose's graphics and layout helpers (ui, invented names): colour alpha, tint
// filters, and the steps a Layout takes around its content.
package graphics

import runtime.Composer

object ColorMath {
    /** Color.copy(alpha): the ARGB colour with its alpha replaced. */
    fun withAlpha(alpha: Float, color: Long): Long = (color and 0xFFFFFFL) or ((alpha * 255).toLong() shl 24)
}

data class BlendFilter(val color: Long, val mode: Int)

class BlendFilters {
    fun create(color: Long, mode: Int) = BlendFilter(color, mode)

    companion object {
        @JvmField val INSTANCE = BlendFilters()
    }
}

data class TintFilter(val filter: BlendFilter)

object LayoutHelpers {
    fun updateKeyHash(hash: Int, composer: Composer, value: Any?, setter: Any?) = composer.updateRememberedValue(hash)
    fun invokeMaterialized(flags: Int, materialized: Any?, updater: Any?, composer: Composer, key: Int) = composer.startReplaceableGroup(key)
    fun endLayout(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = composer.end(a)
}

object Colors {
    fun withAlpha(alpha: Float, color: Long) = ColorMath.withAlpha(alpha, color)
}

object Shapes {
    val RECTANGLE: Any = "RectangleShape"
}

object GroupHelpers {
    fun updateKeyHash(hash: Int, composer: Composer, value: Any?, setter: Any?) = composer.updateRememberedValue(hash)
    fun invokeContent(flags: Int, content: Any?, updater: Any?, composer: Composer, key: Int) = composer.startReplaceableGroup(key)
    fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = composer.end(a)
}
