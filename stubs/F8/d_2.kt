// Stand-in for the payment sheet's typography (Stripe): j is the badge text style.
package F8

data class d_2(@JvmField val j: Any?) {
    /** The body text style. */
    @JvmField val a: Any? = j
}
