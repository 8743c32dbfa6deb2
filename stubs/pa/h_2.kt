// Stand-in for the payment sheet's default typography (Stripe, obfuscated name): d its body, g the size as a packed text unit.
package pa

object h_2 {
    class Style(@JvmField val g: Long)

    @JvmField val d = Style(R0.k_2.sp(14f))
}
