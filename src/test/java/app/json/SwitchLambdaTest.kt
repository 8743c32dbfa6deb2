/*
 * Tests SwitchLambda, one class whose integer case index picks the behaviour that invoke runs on
 * the object it captures. Case 0 pairs a JSON key with its value, case 18 applies a bank's account
 * rules to a debit widget, case 3 draws a border, case 6 consumes scroll deltas, case 28 reacts to
 * a sheet state and case 7 handles a data-store failure. Each test builds the captured object,
 * calls invoke with that case's argument, and then reads back the returned value or the changed
 * state.
 */
package app.json

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SwitchLambdaTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun jsonPairAndBecsAccountLength() {
        // Case 0 reads key a and pairs it with the value's JSON text, so the array comes back as
        // the string [1,2].
        assertEquals("a" to "[1,2]", SwitchLambda(0, JSONObject("""{"a":[1,2]}""")).invoke("a"))
        val widget = widgets.BecsDebitWidget(context)
        // Bank code 063 makes eight digits the shortest account number. Invoking with null
        // afterwards falls back to five and leaves the BSB helper hidden.
        SwitchLambda(18, widget).invoke(widgets.Bank("063", "Bank"))
        assertEquals(8, widget.viewBinding.accountNumberEditText.shortest)
        SwitchLambda(18, widget).invoke(null)
        assertEquals(5, widget.viewBinding.accountNumberEditText.shortest)
        assertEquals(false, widget.viewBinding.bsbTextInputLayout.helperShown)
    }

    @Test
    fun borderStrokeIsCappedAtHalfTheShorterSide() {
        val shape = object : graphics.Shape {
            // Every size maps to the same 100 by 7 rectangle, so 7 is the shorter side that caps
            // the stroke.
            override fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Any = graphics.RectOutline(100f, 7f)
        }
        val scope = cachedraw.CacheScope(2.5f, cachedraw.DrawParams(com.google.crypto.tink.shaded.protobuf.l0_2.g(100f, 7f), "Ltr"))
        // The border is 1.5 wide before the scope's density of 2.5 scales it.
        val result = SwitchLambda(3, foundation.BorderNode(1.5f, shape, "black")).invoke(scope) as drawing.DrawResult
        // 2.5 * 1.5 = 3.75 rounds up to 4, the cap ceil(3.5) = 4; two strokes overlap the 7 high side.
        assertEquals(drawstyle.FillStyle.instance, (result.block as foundation.RectBorderDraw).style)
    }

    @Test
    fun scrollKeepsTheSubPixelRemainderAndClamps() {
        val position = foundation.ScrollPosition(10, 20)
        // A 0.3 delta alone moves less than a pixel, so the position stays at 10 while the
        // remainder is kept.
        SwitchLambda(6, position).invoke(0.3f)
        assertEquals(10, position.position.current())
        // The kept remainder plus this 0.3 gives 0.6, which moves the position to 11, and the full
        // 0.3 is still reported as consumed.
        assertEquals(0.3f, SwitchLambda(6, position).invoke(0.3f) as Float, 0.001f)
        assertEquals(11, position.position.current())
        // From 11, the upper bound of 20 leaves room for 9, so only 9 of the 50 is consumed.
        assertEquals(9f, SwitchLambda(6, position).invoke(50f) as Float, 0.01f)
    }

    @Test
    fun hiddenSheetMarksVerifiedBankScreensDismissed() {
        val viewModel = com.stripe.android.customersheet.CustomerSheetViewModel(listOf(customersheet.AddPaymentMethodScreen("us_bank_account",
            paymentparams.CompletedFormResult(paymentparams.Params(paymentparams.BankAccount(paymentparams.Details(bankaccount.VerifiedAccount)))))))
        // Case 28 answers false for the Hidden value and marks the first back-stack screen, which
        // holds a verified bank account, as dismissed.
        assertEquals(false, SwitchLambda(28, com.stripe.android.customersheet.CustomerSheetActivity(viewModel)).invoke(bottomsheet.SheetValue.Hidden))
        assertEquals(true, ((viewModel.backStack.value as List<*>)[0] as customersheet.AddPaymentMethodScreen).sheetDismissed)
    }

    @Test
    fun dataStoreFailureClosesAnOpenConnection() {
        val store = datastore.FileDataStore(true)
        // Case 7 closes the store's open connection and keeps the exception in a failed state,
        // message included.
        SwitchLambda(7, store).invoke(java.io.IOException("disk full"))
        assertEquals(true, store.connection.value.closed)
        assertEquals("disk full", (store.state.value as datastore.FailedState).error.message)
    }
}
