// Stand-in for android-maps-utils' heatmap tile provider builder and gradient under invented names.
package heatmap

class Gradient(@JvmField val colors: IntArray, @JvmField val startPoints: FloatArray) {
    override fun toString() = "Gradient(${colors.joinToString { "#%08x".format(it) }} at ${startPoints.joinToString()})"
}

class HeatmapBuilder {
    /**
     * Radius and opacity start at 0, where the library's builder defaults to 20 and 0.7.
     */
    @JvmField var radius = 0
    @JvmField var gradient: Gradient? = null
    @JvmField var opacity = 0.0
    @JvmField var maxIntensity = 0.0
    @JvmField var points: ArrayList<*>? = null
    override fun toString() = "Heatmap(radius=$radius, gradient=$gradient, opacity=$opacity, maxIntensity=$maxIntensity, points=$points)"
}

object HeatmapTiles {
    /** Green to red. */
    @JvmField
    val defaultGradient = Gradient(intArrayOf(0xff66e100.toInt(), 0xffff0000.toInt()), floatArrayOf(0.2f, 1f))
}
