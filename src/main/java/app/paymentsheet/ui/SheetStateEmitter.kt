/*
 * Turns each payment result into a sheet item state and passes it to the downstream collector.
 * Because the emitter is itself a flow collector, each upstream emit triggers exactly one
 * downstream emit, which may be null.
 */
package app.paymentsheet.ui

import K5.u0_2
import app.ui.screens.SheetItemState
import kotlinx.coroutines.flow.FlowCollector
import labels.LabelProvider
import methodtypes.PaymentMethodType
import paymentmethods.CardPaymentMethod
import paymentmethods.PaymentMethod
import ui.cardform.CvcControllerHolder
import ui.cardform.CvcRecollectionSection
import ui.cardform.PaymentResult
import ui.cardform.PaymentSelection

class SheetStateEmitter(
    private val downstream: FlowCollector<SheetItemState?>,
    private val initialState: SheetItemState?,
    private val config: SheetConfig,
    private val labelProvider: LabelProvider?,
    private val showCardBrand: Boolean,
    private val paymentMethod: PaymentMethod?,
    private val selection: PaymentSelection?,
    private val hasMandate: Boolean,
) : FlowCollector<PaymentResult> {
    override suspend fun emit(value: PaymentResult) {
        // A non-null initial state is forwarded for every result, and the result's label and
        // success flag are ignored.
        val sheetItemState = initialState ?: run {
            // The text comes from the first match in this order: the result's label, the config
            // text, a fixed string when useDefaultLabel is false, the label provider, and then a
            // default string.
            val text =
                if (value.label != null) {
                    value.label.text
                } else if (config.params.text != null) {
                    u0_2.G(config.params.text)
                } else if (!config.useDefaultLabel) {
                    u0_2.F(R.string.mobile_merchant_card_brand_sheet_item_default)
                } else {
                    val localLabelProvider = labelProvider
                    if (localLabelProvider != null) {
                        localLabelProvider.label()
                    } else {
                        u0_2.F(R.string.mobile_default_sheet_item)
                    }
                }
            val callback = config.listener
            // The item is enabled only when showCardBrand is set and a payment method is present;
            // otherwise it is false.
            val isEnabled = when {
                showCardBrand && paymentMethod != null -> {
                    // With CVC recollection, card payment methods are only enabled when the mandate flag is set.
                    if (selection is CvcRecollectionSection && selection.cvcRecollectionState is CvcControllerHolder) {
                        (paymentMethod as? CardPaymentMethod)?.details?.type !=
                                PaymentMethodType.Card || hasMandate
                    } else {
                        // Without CVC recollection backed by a controller holder, any present
                        // payment method enables the item.
                        true
                    }
                }

                else -> false
            }
            // The last argument is true only when the result carried no label, and a failed result
            // emits null instead of a state.
            SheetItemState(text, callback, isEnabled, value.label == null).takeIf { value.isSuccess }
        }
        downstream.emit(sheetItemState)
    }
}
