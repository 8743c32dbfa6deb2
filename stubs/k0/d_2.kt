// Stand-in for Compose's DrawScope drawing functions (ui) under an obfuscated name: n0 a rect, p a
// circle, each drawn on the scope's Android canvas with the colour, and recorded.
package k0

object d_2 {
    private fun paint(color: Long) = android.graphics.Paint().apply { this.color = color.toInt() }

    @JvmStatic fun n0(scope: b_2, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) {
        val canvas = scope.t.c as i0.a_2
        val x = Float.fromBits((topLeft shr 32).toInt()); val y = Float.fromBits(topLeft.toInt())
        val w = Float.fromBits((size shr 32).toInt()); val h = Float.fromBits(size.toInt())
        canvas.a?.drawRect(x, y, x + w, y + h, paint(color))
        canvas.drawn.add("rect($x, $y, ${w}x$h, #${java.lang.Long.toHexString(color)})")
    }

    @JvmStatic fun p(scope: b_2, color: Long, radius: Float, center: Long, defaults: Int) {
        val canvas = scope.t.c as i0.a_2
        val x = Float.fromBits((center shr 32).toInt()); val y = Float.fromBits(center.toInt())
        canvas.a?.drawCircle(x, y, radius, paint(color))
        canvas.drawn.add("circle($x, $y, r=$radius, #${java.lang.Long.toHexString(color)})")
    }
}
