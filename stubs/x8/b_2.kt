// Stand-in for the payment sheet's top bar state (Stripe): a-c, f, g flags, d the logo variant, e test mode.
package x8

data class b_2(
    @JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: F8.l_2,
    @JvmField val e: Boolean, @JvmField val f: Boolean, @JvmField val g: Boolean,
)
