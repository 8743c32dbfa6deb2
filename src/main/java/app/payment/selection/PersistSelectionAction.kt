/*
 * Saves the chosen payment option to shared preferences as a single string and returns either
 * PersistSuccess or PersistFailure.
 */
package app.payment.selection

import android.content.SharedPreferences
import app.payment.model.GooglePaySelection
import app.payment.model.LinkSelection
import app.payment.model.SavedPaymentMethodSelection
import java.io.IOException

class PersistSelectionAction(
    private val preferenceStore: PreferenceStore,
    private val paymentOptionId: PaymentOptionId?,
    private val resourceProvider: ResourceProvider
) {
    fun run(): PersistResult {
        val paymentSelection = paymentOptionId?.toPaymentSelection()
        // For example, a saved method with id "pm_1" is stored as "payment_method:pm_1". A null
        // option id, or any other kind of selection, stores an empty value.
        val preferenceValue = when (paymentSelection) {
            GooglePaySelection -> "google_pay"
            LinkSelection -> "link"
            is SavedPaymentMethodSelection -> "payment_method:${paymentSelection.paymentMethodId}"
            else -> ""
        }
        // The preferences value must be a SharedPreferences, or the cast throws. commit writes
        // synchronously and returns whether the write succeeded.
        val isSuccess = (preferenceStore.preferences.value as SharedPreferences)
            .edit()
            .putString(preferenceStore.preferenceKey(), preferenceValue)
            .commit()
        return if (isSuccess) {
            PersistSuccess(Unit)
        } else {
            // Failure carries a localized user message and an IOException that names the option
            // id.
            PersistFailure(
                resourceProvider.context.getString(R.string.error_message_we_are_unable_to_retrieve_this_payment_at_this_time),
                IOException("Unable to persist payment option $paymentOptionId")
            )
        }
    }
}
