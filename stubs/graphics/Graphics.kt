// Stand-ins for Compose's graphics and layout helpers (ui, invented names): colour alpha, tint
// filters, and the steps a Layout takes around its content.
package graphics

import runtime.Composer

/**
 * withAlpha truncates alpha times 255 and does not clamp it, where Compose's copy rounds it and
 * clamps alpha to 0 to 1.
 */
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

    /** A Lab colour of its components (Compose's Color(l, a, b, alpha, Lab)). */
    @JvmStatic fun pack(l: Float, a: Float, b: Float, alpha: Float, space: colorspace.ColorModelSpace): Any = LabColor(l, a, b, alpha)
}

object Shapes {
    val RECTANGLE: Any = "RectangleShape"
}

object GroupHelpers {
    fun updateKeyHash(hash: Int, composer: Composer, value: Any?, setter: Any?) = composer.updateRememberedValue(hash)
    fun invokeContent(flags: Int, content: Any?, updater: Any?, composer: Composer, key: Int) = composer.startReplaceableGroup(key)
    fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = composer.end(a)
}

/** A colour in a colour space: its components and space (Compose's packed Color). */
data class PackedColor(val value: Any) {
    companion object {
        /** The colour converted into the space (Lab to sRGB through CIE XYZ, D50). */
        @JvmStatic fun convert(color: Any, space: colorspace.ColorModelSpace): Any {
            val (l, a, b, alpha) = (color as LabColor)
            // Returns the Lab colour unchanged for any space but sRGB, where Compose converts into
            // every space.
            if (space.name != "sRGB") return color
            val fy = (l * 100 + 16) / 116
            val f = { t: Float -> if (t > 6f / 29) t * t * t else 3 * (6f / 29) * (6f / 29) * (t - 4f / 29) }
            val x = 0.9642f * f(fy + a * 255 / 500)
            val y = f(fy)
            val z = 0.8249f * f(fy - b * 255 / 200)
            val lin = floatArrayOf(3.1339f * x - 1.6169f * y - 0.4906f * z, -0.9788f * x + 1.9161f * y + 0.0335f * z, 0.0719f * x - 0.2290f * y + 1.4052f * z)
            val rgb = lin.map { c -> (if (c <= 0.0031308f) 12.92f * c else 1.055f * Math.pow(c.toDouble(), 1 / 2.4).toFloat() - 0.055f).coerceIn(0f, 1f) }
            // Gives a hex string with truncated channels rather than a colour, unlike Compose's
            // convert.
            return "#%02x%02x%02x%02x".format((alpha * 255).toInt(), (rgb[0] * 255).toInt(), (rgb[1] * 255).toInt(), (rgb[2] * 255).toInt())
        }
    }
}

/** A Lab colour's components. */
data class LabColor(val l: Float, val a: Float, val b: Float, val alpha: Float)

/** A graphics layer's properties. */
class LayerScope {
    var alpha = 1f
}
