// Stand-in for Compose's CanvasDrawScope and its draw parameters under an obfuscated name.
package k0

class b_2 {
    @JvmField val t = DrawParams()

    /** The drawing size (packed). */
    fun i(): Long = t.d

    class DrawParams {
        @JvmField var a: Any? = null
        @JvmField var b: Any? = null
        @JvmField var c: i0.m = i0.m()
        @JvmField var d = 0L
    }
}
