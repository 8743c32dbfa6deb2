// Stand-in for Compose's RoundedCornerShape (foundation, obfuscated name).
package K

object f_2 {
    @JvmStatic fun a(radius: Float): Any = "RoundedCornerShape($radius)"
}
