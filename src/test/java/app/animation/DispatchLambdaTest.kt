/*
 * Robolectric tests for the infinite-transition step loop and for DispatchLambda's kinds. They
 * cover frame-driven progress and snapping at a zero duration scale, and how saveable values are
 * registered or refused. They also cover the lazy loading row, confirmation launches chosen by
 * intent type, and clamping of an animatable that leaves its bounds.
 */
package app.animation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DispatchLambdaTest {
    @Test
    fun infiniteTransitionAdvancesOnFramesAndSnapsAtScaleZero() {
        // Each run builds a new transition with one animation from 0 to 100 and runs the loop for
        // three frames before cancelling it, so the two results do not affect each other.
        fun run(context: kotlin.coroutines.CoroutineContext): TransitionAnimation {
            val transition = TransitionState()
            val animation = TransitionAnimation(transition, 0f, 100f, 100_000_000)
            transition.animations = TransitionState.Animations(arrayOf(animation))
            // Unconfined dispatch plus the given context, so a duration scale passed in reaches
            // the loop.
            val scope = Tb.e_2(Dispatchers.Unconfined + context)
            val job = scope.launch { StepLoop(S.x_2.J<Any?>(null, S.Y_2.x), transition).invoke(scope) }
            // Three 16 ms steps of the main looper, each giving the loop one frame.
            repeat(3) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
            job.cancel()
            return animation
        }
        // With no scale, the value after three frames is near 62, within 0.5.
        assertEquals(62f, run(kotlin.coroutines.EmptyCoroutineContext).valueState.value as Float, 0.5f)
        // A duration scale of 0 makes the animation jump straight to its end value of 100.
        assertEquals(100f, run(Z7.B_2.DurationScale(0f)).valueState.value)
    }

    @Test
    fun unsaveableValuesAreRefusedAndSaveableOnesRegistered() {
        val registry = app.saveable.SaveableRegistry()
        // Kind 6 registers a value under a key. A plain String is saved as it is.
        DispatchLambda(registry, "key", S.x_2.J<Any?>("text", S.Y_2.x), S.x_2.J<Any?>(null, S.Y_2.x), 6).invoke(null)
        // A SnapshotValue with the equal policy is accepted and saved as a MutableState.
        DispatchLambda(registry, "state", S.x_2.J<Any?>(app.snapshot.SnapshotValue("v", app.runtime.MutationPolicies.equalPolicy), S.Y_2.x), S.x_2.J<Any?>(null, S.Y_2.x), 6).invoke(null)
        // The saved map lists each key with a one-element list of its value.
        assertEquals("{key=[text], state=[MutableState(value=v)]}", registry.performSave().toString())
        val error = assertThrows(IllegalArgumentException::class.java) {
            // A custom mutation policy makes the value unsaveable, so registering it throws
            // IllegalArgumentException.
            DispatchLambda(registry, "other", S.x_2.J<Any?>(app.snapshot.SnapshotValue(1, S.Y_2 { _, _ -> true }), S.Y_2.x), S.x_2.J<Any?>(null, S.Y_2.x), 6).invoke(null)
        }
        assertTrue(error.message!!.startsWith("If you use a custom SnapshotMutationPolicy"))
    }

    @Test
    fun lazyContentShowsALoadingRowOnlyWhileLoading() {
        val scope = app.lazylayout.LazyItemsScope()
        // Kind 9 adds the header, the content and then a loading row to the scope. The Loading row
        // in the expected list shows that a new LoadingState counts as loading.
        DispatchLambda(app.loading.LoadingState(), app.overview.OverviewModel("Home"), app.focus.FocusTarget(), S.x_2.J<Any?>(null, S.Y_2.x), 9).invoke(scope)
        val composer = S.w_2()
        scope.render(composer)
        assertEquals(listOf("Header(OverviewModel(title=Home))", "Content", "Loading"), composer.emitted)
    }

    @Test
    fun confirmationSavesItsStateThenLaunchesByIntentType() {
        val calls = ArrayList<String>()
        val launcher = object : app.paymentlauncher.PaymentLauncher {
            override fun confirmPayment(params: app.paymentmodel.PaymentConfirmParams) { calls.add("payment") }
            override fun confirmSetup(params: app.paymentmodel.SetupConfirmParams) { calls.add("setup") }
            override fun handlePaymentAction(clientSecret: String) { calls.add("payment action $clientSecret") }
            override fun handleSetupAction(clientSecret: String) { calls.add("setup action $clientSecret") }
        }
        val handler = app.confirmation.ConfirmationHandler()
        // Kind 11, given a setup intent and a next-action step, takes the setup-action path with
        // the step's secret s1. It calls neither confirmSetup nor any payment method.
        DispatchLambda(handler, app.confirmation.LaunchArgs("Client", app.confirmation.NextActionStep("s1")), null, app.paymentmodel.SetupIntentModel("seti"), 11).invoke(launcher)
        assertEquals(listOf("setup action s1"), calls)
        // The handler's saved state holds the confirmation type from the launch args and the
        // awaiting-result flag.
        assertEquals(mapOf("DeferredIntentConfirmationType" to "Client", "AwaitingPaymentResult" to true), handler.savedState.values)
    }

    @Test
    fun animatableOutsideItsBoundsIsClampedAndEnded() {
        // The value starts at 0 with bounds 0 to 100. The frame then reports 150, past the upper
        // bound.
        val animatable = AnimatableValue(0f, 0f, 100f)
        val frame = AnimationScope(150f, TwoWayConverter({ it }, { it }), null)
        val ended = kotlin.jvm.internal.Ref.BooleanRef()
        // Kind 0 applies the frame's value to the animatable and sets ended when it has to clamp.
        DispatchLambda(animatable, AnimationTarget(), null, ended, 0).invoke(frame)
        assertEquals(100f, animatable.internalState.valueState.value)
        // Clamping cancels the frame's animation and also flags the end through the BooleanRef.
        assertTrue(frame.cancelled && ended.element)
    }
}
