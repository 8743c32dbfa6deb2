// Stand-in for the payment sheet's colours (Stripe): d the app bar's, e its content's, as ARGB.
package F8

data class b_2(@JvmField val d: Long, @JvmField val e: Long)
