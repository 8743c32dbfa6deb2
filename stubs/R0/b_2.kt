// Stand-in for Compose's Density (ui-unit).
package R0

interface b_2 {
    val density: Float
    val fontScale: Float

    /** A Dp in pixels. */
    fun A(dp: Float): Float = dp * density

    /** The density (f), and a size in sp converted to a packed text unit (x). */
    fun f(): Float = density
    fun x(sp: Float): Long = k_2.sp(sp / fontScale)
}
