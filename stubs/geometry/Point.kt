// Stand-in for Compose's Offset (ui-geometry, invented name): x and y packed in a Long.
package geometry

data class Point(val packed: Long) {
    /**
     * Prints without Compose's Offset name or one-decimal rounding.
     */
    override fun toString() = "(${Float.fromBits((packed ushr 32).toInt())}, ${Float.fromBits(packed.toInt())})"
}
