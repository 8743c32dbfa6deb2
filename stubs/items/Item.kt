// Stand-in for an item of a Stripe list: its id.
package items

data class Item(val id: String)
