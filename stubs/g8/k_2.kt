// Stand-in for a Stripe list item's state: d is its label.
package g8

data class k_2(@JvmField val d: String) {
    /** Its text. */
    @JvmField val a: String = d
}
