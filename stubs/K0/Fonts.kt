// Stand-ins for Compose's font resolution (ui-text, obfuscated names): h_2 a family resolver, j_2
// the one that b resolves a font to a state holding the typeface, t_2.z the normal weight, C medium.
package K0

open class h_2

class j_2 : h_2() {
    fun b(family: Any?, weight: Any?, style: Int, synthesis: Int): S.R0_2<Any?> =
        S.x_2.J<Any?>("Typeface($family, $weight, $style)", S.Y_2.x)
}

object t_2 {
    @JvmField val z: Any = "W400"
    @JvmField val C: Any = "W500"
}

/** FontFamily(typeface) */
data class v_2(@JvmField val typeface: Oa.i_2)
