/*
 * Runs UiCallbackLambda's one-argument cases, each chosen by the integer passed first with the
 * object it works on. Some cases return a new immutable state, such as the payment state at the
 * deep-link or result step. Others act on a view model, activity or scroll position and are
 * checked through that object's fields afterwards. An unexpected input kind is expected to throw,
 * as the sign-up case shows.
 */
package app.ui.lambdas

import accounts.AccountState
import accounts.AccountViewModel
import accounts.Loadable
import android.net.Uri
import app.dispatch.BridgeException
import bacs.MandateConfirmationModel
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import linkstate.DeeplinkPayload
import linkstate.Intent
import linkstate.PaymentState
import linkstate.ProcessingStatus
import linkstate.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import results.PaymentResult
import signup.Input
import signup.SignUpViewModel
import signupstate.SignUpState
import textfield.ScrollPosition

/** The merged one-argument callbacks, each through the kind its caller passes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UiCallbackLambdaTest {
    @Test
    fun bankScreensPollAfterADeepLinkAndSelectOnlyWithAPayload() {
        val state = PaymentState(Intent("u?a=1"), true, null, null, null)
        // The intent's URL "u?a=1" gains startPolling=true plus the fragment "b=2" of the deep
        // link, giving "u?a=1&startPolling=true&b=2".
        val polled = UiCallbackLambda(10, Uri.parse("x#b=2")).invoke(state) as PaymentState
        assertEquals(ProcessingStatus.INTERMEDIATE_DEEPLINK, polled.status)
        assertEquals(DeeplinkPayload("u?a=1&startPolling=true&b=2"), polled.payload)
        val viewModel = AccountViewModel()
        // Loadable(null) carries no payload, so case 26 only logs this error and selects nothing.
        UiCallbackLambda(26, viewModel).invoke(AccountState(Loadable(null), "acct"))
        assertEquals(listOf("account clicked without available payload."), viewModel.logger.errors)
    }

    @Test
    fun aResultOnlyReplacesThePayloadOfAStateInProgress() {
        val state = PaymentState(Intent("u"), true, "e", ProcessingStatus.COMPLETE, null)
        // Only the payload changes to the wrapped result; the status and other fields stay as they
        // were.
        assertEquals(state.copy(payload = ResultState(PaymentResult("paid"))), UiCallbackLambda(9, PaymentResult("paid")).invoke(state))
    }

    @Test
    fun signUpRebuildsTheFormOnlyForTheRemainingFieldsStep() {
        val viewModel = SignUpViewModel(Input { "a@b.c" }, Input { "555" }, Input { "Ann" })
        // isSubmitting is set first to show that the rebuild keeps this flag while the form is
        // replaced.
        viewModel.state.value = viewModel.state.value.copy(isSubmitting = true)
        UiCallbackLambda(22, viewModel).invoke(SignUpState.InputtingRemainingFields)
        assertEquals("Ann", viewModel.state.value.form.name)
        assertEquals(true, viewModel.state.value.isSubmitting)
        // Any step other than InputtingRemainingFields is expected to throw BridgeException.
        assertThrows(BridgeException::class.java) { UiCallbackLambda(22, viewModel).invoke(SignUpState.Unknown) }
    }

    @Test
    fun bacsBackGoesToTheMandateModel() {
        val activity = Robolectric.buildActivity(BacsMandateConfirmationActivity::class.java).setup().get()
        // The back callback takes no argument, so null is passed.
        UiCallbackLambda(1, activity).invoke(null)
        assertEquals(1, (activity.U.value as MandateConfirmationModel).actions.size)
    }

    @Test
    fun aScrollDeltaKeepsTheOffsetWithinItsBounds() {
        val position = ScrollPosition(40f, 100f)
        // The offset starts at 40 with a bound of 100: +80 would give 120, so it stops at 100 and
        // 60 is consumed. -150 would then give -50, so it stops at 0 and -100 is consumed.
        assertEquals(60f, UiCallbackLambda(4, position).invoke(80f))
        assertEquals(-100f, UiCallbackLambda(4, position).invoke(-150f))
        assertEquals(0f, position.offset.getFloat())
    }
}
