// Stand-in for Compose's PointerInputChange and its position change under invented names.
package input

class PointerChange(@JvmField val position: Long, @JvmField val previousPosition: Long) {
    var consumed = false
    fun consume() {
        consumed = true
    }
}

object PointerChanges {
    /** positionChange: the difference of the packed positions, or zero when consumed and ignoreConsumed is false. */
    @JvmStatic
    fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long {
        if (change.consumed && !ignoreConsumed) return 0L
        val x = geometry.SizeMath.widthOf(change.position) - geometry.SizeMath.widthOf(change.previousPosition)
        val y = geometry.SizeMath.heightOf(change.position) - geometry.SizeMath.heightOf(change.previousPosition)
        return units.SizePacking.pack(x, y)
    }
}
