/*
 * Builds the sheet item state from the selection, passthrough mode and payment method, and returns
 * any given initial state unchanged.
 */
package app.paymentsheet.ui

import K5.u0_2
import app.ui.screens.SheetItemState
import paymentmethods.PaymentMethod
import ui.cardform.PaymentSelection

class SheetLabelLambda(
    private val config: SheetConfig,
) {
    suspend fun invoke(
        selection: PaymentSelection,
        isPassthroughMode: Boolean,
        paymentMethod: PaymentMethod?,
        initialState: SheetItemState?,
    ): SheetItemState? {
        // A non-null initial state short-circuits everything, so the config text and the enabled
        // rule are never consulted.
        return if (initialState != null) {
            initialState
        } else {
            val text =
                if (config.params.text != null) {
                    u0_2.G(config.params.text)
                } else {
                    u0_2.F(R.string.mobile_sheet_item_fallback)
                }
            val callback = config.listener
            // Requires both conditions: passthrough true with a null payment method still gives
            // false.
            val isEnabled = isPassthroughMode && paymentMethod != null
            val sheetItemState = SheetItemState(text, callback, isEnabled, false)
            // Yields null unless the selection or the payment method reports showsButton; a null
            // method counts as false.
            sheetItemState.takeIf {
                selection.showsButton() || paymentMethod?.showsButton() == true
            }
        }
    }
}
