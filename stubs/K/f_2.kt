// Stand-in for Compose's RoundedCornerShape (foundation, obfuscated name).
package K

object f_2 {
    @JvmStatic fun a(radius: Float): i0.F_2 = i0.F_2("RoundedCornerShape($radius)")

    @JvmField val a: i0.F_2 = i0.F_2("CircleShape")
}
