// Stand-in for Stripe's DeletePaymentMethodDialogFactory under an invented name.
package app.ui

import android.app.Dialog

/** Builds the dialog asking to delete a payment method. */
interface DeleteDialogFactory {
    fun create(paymentMethod: Any): Dialog
}
