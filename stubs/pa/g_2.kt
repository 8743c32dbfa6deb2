// Stand-in for Stripe's PrimaryButtonStyle defaults: e is the default style, its light (a) and dark
// (b) colour sets (d background, e text, as ARGB) and its shape (c: a corner radius, b border width).
package pa

class g_2(@JvmField val a: Colors, @JvmField val b: Colors, @JvmField val c: Shape) {
    class Colors(@JvmField val d: Long, @JvmField val e: Long, @JvmField val lock: Long)
    class Shape(@JvmField val a: Float, @JvmField val b: Float)

    companion object {
        @JvmField val e = g_2(Colors(0xff0074d4L, 0xffffffffL, 0xffffffffL), Colors(0xff0074d4L, 0xffffffffL, 0xffffffffL), Shape(6f, 0f))
    }
}
