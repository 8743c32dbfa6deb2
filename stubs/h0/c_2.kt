// Stand-in for Compose's Offset (ui-geometry) helpers: b the zero offset, b(a, c) equality.
package h0

object c_2 {
    @JvmField val b: Long = geometry.PackedOffset.ZERO

    @JvmStatic fun b(first: Long, second: Long) = first == second

    /** The packed offset's x (d) and y (e). */
    @JvmStatic fun d(packed: Long) = geometry.PackedOffset.x(packed)
    @JvmStatic fun e(packed: Long) = geometry.PackedOffset.y(packed)
}
