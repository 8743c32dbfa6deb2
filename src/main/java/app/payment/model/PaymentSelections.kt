/*
 * showsButton separates wallet choices, which are singletons, from a saved method, a data class
 * compared by its id.
 */
package app.payment.model

import ui.cardform.PaymentSelection

/** Google Pay chosen: its own button pays. */
object GooglePaySelection : PaymentSelection {
    override fun showsButton() = false
}

/** Link chosen: its own button pays. */
object LinkSelection : PaymentSelection {
    override fun showsButton() = false
}

/** A saved payment method chosen: the primary button pays with it. */
data class SavedPaymentMethodSelection(val paymentMethodId: String) : PaymentSelection {
    override fun showsButton() = true
}
