// Stand-in for a reference to a Stripe list item: its id.
package model

data class ItemRef(@JvmField val id: String)
