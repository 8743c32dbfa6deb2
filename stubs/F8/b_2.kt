// Stand-in for the payment sheet's colours (Stripe): d the app bar's, e its content's, o a
// component's background, as ARGB.
package F8

data class b_2 @JvmOverloads constructor(@JvmField val d: Long, @JvmField val e: Long, @JvmField val o: Long = 0xFFF6F8FAL) {
    /** Text (a), secondary text (b) and icon (g) colours. */
    val a: Long get() = e
    val b: Long get() = e
    val g: Long get() = d
}
