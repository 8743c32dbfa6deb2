// Stand-in for a Stripe form's error: its message.
package errors

data class FormError(val message: String)
