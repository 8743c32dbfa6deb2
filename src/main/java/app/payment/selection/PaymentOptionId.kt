/*
 * Ids are matched exactly, and any other string is taken as a saved method's id; for example,
 * "card_1" gives SavedPaymentMethodSelection("card_1").
 */
package app.payment.selection

import app.payment.model.GooglePaySelection
import app.payment.model.LinkSelection
import app.payment.model.SavedPaymentMethodSelection
import ui.cardform.PaymentSelection

/**
 * The id of a payment option as it is kept on the device: "google_pay", "link", or the id of a
 * saved payment method.
 */
open class PaymentOptionId(open val id: String) {
    fun toPaymentSelection(): PaymentSelection = when (id) {
        "google_pay" -> GooglePaySelection
        "link" -> LinkSelection
        else -> SavedPaymentMethodSelection(id)
    }
}
