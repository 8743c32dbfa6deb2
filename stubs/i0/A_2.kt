// Stand-in for Compose's Color.toArgb (ui).
package i0

object A_2 {
    @JvmStatic fun r(color: Long): Int = color.toInt()
}
