// Stand-in for the payment SDK's payment-method models (invented names): a method, whether the
// primary button pays for it, a card's details, and the form's selected method type.
package paymentmethods

import methodtypes.PaymentMethodType

open class PaymentMethod(val id: String, private val buttonShown: Boolean) {
    fun showsButton() = buttonShown
    override fun toString() = id
}

class CardDetails(val type: PaymentMethodType)

class CardPaymentMethod(id: String, val details: CardDetails?) : PaymentMethod(id, true)

class SelectedPaymentMethod(val code: String)
