// Stand-in for Compose's Color.toArgb and RectangleShape (ui).
package i0

object A_2 {
    /** Color(argb) */
    @JvmStatic fun b(argb: Int): Long = argb.toLong() and 0xFFFFFFFFL

    @JvmStatic fun r(color: Long): Int = color.toInt()

    /** RectangleShape */
    @JvmField val a: Any = "RectangleShape"
}
