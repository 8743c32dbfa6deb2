// Stand-in for the payment sheet's typography (Stripe): j is the badge text style.
package F8

data class d_2(@JvmField val j: Any?, @JvmField val e: F0.C_2 = F0.C_2(), @JvmField val f: F0.C_2 = F0.C_2(), @JvmField val g: F0.C_2 = F0.C_2()) {
    /** The body text style. */
    @JvmField val a: Any? = j
    /** The body text style. */
    @JvmField val l = F0.C_2(F0.SpanStyle(null, null, null, null), 16)
}
