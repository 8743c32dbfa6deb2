// Stand-in for a Stripe text field's configuration: its label.
package g0

data class m(@JvmField val label: String)
