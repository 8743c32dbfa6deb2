// Stand-in for a Stripe form's selected payment method: its type.
package payments

data class SelectedMethod(val type: String)
