/*
 * Tests how the primary button's state is derived. SheetLabelLambda maps a selection, a
 * passthrough flag, the selected payment method and an optional section to a button state, or to
 * null when no state applies. SheetStateEmitter turns each PaymentResult into a state and sends it
 * to its FlowCollector, taking the CVC section and the mandate flag into account. Both share the
 * config built here, and its listener is carried into every emitted state.
 */
package app.paymentsheet.ui

import app.payment.model.GooglePaySelection
import app.payment.model.SavedPaymentMethodSelection
import app.ui.screens.SheetItemState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import methodtypes.PaymentMethodType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paymentmethods.CardDetails
import paymentmethods.CardPaymentMethod
import paymentmethods.PaymentMethod
import ui.cardform.CvcControllerHolder
import ui.cardform.CvcRecollectionSection
import ui.cardform.PaymentResult

/** The primary button's label and state follow the selection and the page's result. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PrimaryButtonTest {
    private val config = SheetConfig(ButtonParams(null), {}, true)

    @Test
    fun aSavedMethodShowsTheFallbackLabelEnabledOnlyInPassthroughAndWalletsShowNone() = runBlocking {
        val label = SheetLabelLambda(config)
        // A saved method gets the fallback string with no arguments, and the second argument alone
        // decides whether it is enabled.
        val state = label.invoke(SavedPaymentMethodSelection("pm_1"), true, PaymentMethod("pm_1", false), null)!!
        assertEquals(listOf(D7.b_2(R.string.mobile_sheet_item_fallback, emptyList<Any>(), emptyList<Any>()), true), listOf(state.text, state.isEnabled))
        assertEquals(false, label.invoke(SavedPaymentMethodSelection("pm_1"), false, PaymentMethod("pm_1", false), null)!!.isEnabled)
        // The wallet selection yields null, so no state is sent for it.
        assertNull(label.invoke(GooglePaySelection, true, null, null))
    }

    @Test
    fun aResultsOwnLabelWinsAndAFailedResultHidesTheButton() = runBlocking {
        val emitted = ArrayList<SheetItemState?>()
        val emitter = SheetStateEmitter(FlowCollector { emitted.add(it) }, null, config, null, true, PaymentMethod("pm_bank", true), null, false)
        // A result that carries its own label uses that label in place of the default text.
        emitter.emit(PaymentResult(true, ui.cardform.ResultLabel("Confirm")))
        // A result whose first flag is false makes the emitter send null.
        emitter.emit(PaymentResult(false, null))
        assertEquals(listOf(SheetItemState("Confirm", config.listener, true, false), null), emitted)
    }

    @Test
    fun aCardWhileTheCvcIsRecollectedIsEnabledOnlyWithTheMandate() = runBlocking {
        // The CVC text starts empty, and the section is tied to this coroutine's scope.
        val cvc = CvcRecollectionSection(O9.J_2("", this), CvcControllerHolder(MutableStateFlow("")))
        val card = CardPaymentMethod("pm_card", CardDetails(PaymentMethodType.Card))
        val emitted = ArrayList<SheetItemState?>()
        for (mandate in listOf(false, true)) {
            // The same card and CVC section are emitted without and then with the mandate, and
            // only the mandate makes the state enabled.
            SheetStateEmitter(FlowCollector { emitted.add(it) }, null, config, null, true, card, cvc, mandate).emit(PaymentResult(true, null))
        }
        assertEquals(listOf(false, true), emitted.map { it!!.isEnabled })
    }
}
