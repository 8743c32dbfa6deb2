// Stand-in for Compose's shapes, outlines and paths under invented names: a path records the
// boxes added to it.
package graphics

interface Shape {
    fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Any
}

class RoundedOutline(@JvmField val box: geometry.RoundedBox)

class RectOutline(val width: Float, val height: Float)

class Path {
    val ops = ArrayList<String>()
    fun reset() = ops.clear()
    fun addRoundedBox(box: geometry.RoundedBox) = ops.add("add $box")
    /**
     * Ignores the first path and only records the second's ops, unlike Compose's Path.op, which
     * combines both.
     */
    fun combine(first: Path, second: Path, operation: Int) = ops.add("op$operation ${second.ops}")
    override fun toString() = "Path$ops"
}

object ShapeOutline {
    @JvmStatic fun newPath() = Path()
}
