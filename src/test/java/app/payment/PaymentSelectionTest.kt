/*
 * Covers three pieces of payment selection. PaymentRequestService attaches a payment method to the
 * intent named by a client secret and returns a Result. PersistSelectionAction writes the chosen
 * option to shared preferences under a key tied to the customer. PaymentEventObserver runs in a
 * launched coroutine beside the test, watching the view model's selection flow. The last test
 * changes that flow and sleeps with delay, so its outcome depends on how those delays compare with
 * the observer's waiting window.
 */
package app.payment

import app.payment.selection.PaymentEventObserver
import app.payment.selection.PersistSelectionAction
import app.payment.selection.PersistSuccess
import app.payment.selection.PreferenceStore
import app.payment.selection.ResourceProvider
import app.payment.selection.SelectionConnection
import app.payment.selection.SelectionViewModel
import app.payment.selection.StripeId
import app.state.ReadyState
import app.state.SelectionEvent
import app.state.SelectionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import paymentsserver.PaymentsServer

/** The confirm step's server call, the saved choice, and the selection's settling. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaymentSelectionTest {
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPaymentMethodIsAttachedToTheIntentOfTheSecretAndAFailureIsAResult() = runBlocking {
        val service = PaymentRequestService(PaymentsServer())
        // The intent id is the client secret cut before _secret, so pi_5_secret_x gives pi_5, and
        // the payment method comes back as a map with its id.
        val intent = service.requestPaymentMethod("pk_1", "pm_9", "pi_5_secret_x", null).getOrThrow() as Map<*, *>
        assertEquals(listOf("pi_5", mapOf("id" to "pm_9")), listOf(intent["id"], intent["payment_method"]))
        // A setup-intent request made with an sk_ key ends in a failed Result rather than an
        // exception.
        assertTrue(service.requestSetupIntent("sk_1", "pm_9", "seti_5_secret_x", null).isFailure)
    }

    @Test
    fun theChosenOptionIsStoredUnderTheCustomersKey() {
        val store = PreferenceStore(context, "cus_1")
        // This is the preferences file that the store writes to, read directly to check the stored
        // text.
        val prefs = context.getSharedPreferences("payment_selection", 0)
        // The option link is stored as it is, a payment method id gets the payment_method: prefix,
        // and no option stores an empty value.
        for ((option, stored) in listOf("link" to "link", "pm_4" to "payment_method:pm_4", null to "")) {
            val result = PersistSelectionAction(store, option?.let { StripeId(it) }, ResourceProvider(context)).run()
            assertEquals(PersistSuccess(Unit), result)
            assertEquals(stored, prefs.getString(store.preferenceKey(), null))
        }
    }

    @Test
    fun aSettledStateMakesTheSheetReadyUnlessANewerOneComesWithin50Ms() = runBlocking {
        val viewModel = SelectionViewModel(SelectionConnection(ReadyState))
        val observer = launch { PaymentEventObserver(viewModel).run() }
        // false is replaced by true after only 10 ms, so the observer never settles on it. After
        // 100 ms of true the sheet is still not ready.
        viewModel.selectionFlow.value = SelectionState(false)
        delay(10)
        viewModel.selectionFlow.value = SelectionState(true)
        delay(100)
        assertFalse(viewModel.isReady)
        // This false stays for 100 ms, longer than the 50 ms window, so the sheet becomes ready
        // and the selection is set to an event with no option and false.
        viewModel.selectionFlow.value = SelectionState(false)
        delay(100)
        observer.cancel()
        assertTrue(viewModel.isReady)
        assertEquals(SelectionEvent(null, false), viewModel.mutableSelection.value)
    }
}
