// Stand-in for Compose's BorderStroke (foundation) under an obfuscated name: a the width, b the brush.
package B

data class s_2(@JvmField val a: Float, @JvmField val b: i0.H_2) {
    constructor(width: Float, color: Long) : this(width, i0.H_2(color))
    val width get() = a
    val color get() = b.a
}
