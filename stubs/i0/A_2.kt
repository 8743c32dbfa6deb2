// Stand-in for Compose's Color.toArgb and RectangleShape (ui).
package i0

/**
 * d ignores its config and always makes an ARGB_8888 bitmap, unlike Compose's ImageBitmap.
 */
object A_2 {
    /** Color(argb) */
    @JvmStatic fun b(argb: Int): Long = argb.toLong() and 0xFFFFFFFFL

    @JvmStatic fun r(color: Long): Int = color.toInt()

    /** RectangleShape */
    @JvmField val a: Any = "RectangleShape"

    /** ImageBitmap(width, height, config) */
    @JvmStatic fun d(width: Int, height: Int, config: Int) = c_2(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888))

    /** asAndroidBitmap */
    @JvmStatic fun h(bitmap: c_2): android.graphics.Bitmap = bitmap.a

    /** Color(argb) */
    @JvmStatic fun c(argb: Long): Long = argb
}
