// Stand-in for a Stripe list item's arguments: its id.
package z8

data class e_2(@JvmField val id: String)
