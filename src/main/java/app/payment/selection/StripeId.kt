/*
 * Wraps a string id as a PaymentOptionId, with value-based equality.
 */
package app.payment.selection

data class StripeId(override val id: String) : PaymentOptionId(id)
