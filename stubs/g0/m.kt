// Stand-in for a Stripe text field's configuration: its label; without one, a focus requester.
package g0

data class m(@JvmField val label: String = "")
