// Stand-in for Stripe's PaymentMethodsAdapter under an invented name.
package app.paymentmethods

import app.ui.DeleteDialogFactory

/** The payment methods a list shows, and the listener its rows report to. */
class PaymentMethodsAdapter(private val paymentMethods: List<Any>) {
    var listener: Listener? = null

    fun getPaymentMethodAt(position: Int): Any = paymentMethods[position]

    /** Listens to the list; [dialogFactory] builds the dialog that deletes a payment method. */
    interface Listener {
        val dialogFactory: DeleteDialogFactory
    }
}
