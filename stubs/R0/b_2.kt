// Stand-in for Compose's Density (ui-unit).
package R0

interface b_2 {
    val density: Float
    val fontScale: Float

    /** A Dp in pixels. */
    fun A(dp: Float): Float = dp * density
}
