// Stand-in for a payment-method list item (payment SDK, invented name).
package payments

data class PaymentMethodItem(val code: String)
