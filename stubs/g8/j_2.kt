// Stand-in for a Stripe list item's variants (obfuscated name): u the plain one.
package g8

object j_2 {
    @JvmField val u: Any = "Plain"
}
