// Stand-ins for Compose's layout measuring (ui, obfuscated names): F_2 the measure scope (m lays out
// with a size and the placement block), B_2 a measurable (b measures it), Placeable its size (t, u).
package v0

data class Placeable(@JvmField val t: Int, @JvmField val u: Int)

data class MeasureResult(val width: Int, val height: Int, val placement: Any?)

class F_2 {
    fun m(width: Int, height: Int, alignmentLines: Any?, placement: Any?) = MeasureResult(width, height, placement)
}

/** Measures to the content size it is given, within the constraints. */
class B_2(private val width: Int, private val height: Int) {
    fun b(constraints: Long): Placeable = Placeable(
        width.coerceIn(R0.a_2.j(constraints), R0.a_2.h(constraints)), height.coerceIn(R0.a_2.i(constraints), R0.a_2.g(constraints)),
    )
}
