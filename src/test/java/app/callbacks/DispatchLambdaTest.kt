/*
 * Runs DispatchLambda cases, each built from a receiver, a case number and an argument and then
 * invoked with one more value. The cases cover payment source analytics, an account picker, focus
 * search, scrolling and setting content, size transforms, and focus changes of a form field.
 */
package app.callbacks

import androidx.compose.ui.node.a_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DispatchLambdaTest {
    @Test
    fun analyticsReportUnknownForUnlistedSourceTypes() {
        val api = analytics.SwitchCameraCallback(analytics.AnalyticsParamsFactory(emptySet()), analytics.Reporter())
        // Klarna is not among the types reported by name, so it reports "unknown", while ideal
        // reports itself.
        DispatchLambda(params.PaymentConfirmParams(null, params.SourceParams("klarna")), 3, api).invoke(core.ResultBox("ok"))
        DispatchLambda(params.PaymentConfirmParams(null, params.SourceParams("ideal")), 3, api).invoke(core.ResultBox("ok"))
        assertEquals(listOf("unknown", "ideal"), api.reporter.reported.map { it.params["payment_method_type"] })
    }

    @Test
    fun pickerSelectionAndLoadingGuard() {
        var selected: Any? = null
        // While the state is Loading the click is ignored and the handler never runs.
        DispatchLambda(async.Loading<Any?>(), 1, handlers.LpmSelectHandler { selected = it }).invoke(model.AccountItem("a", "A"))
        assertEquals(null, selected)
        val payload = picker.AccountListPayload("t", listOf("a"), emptyList(), null, null, null, "p", null, false, null, null, null, true)
        // The picker's Loading payload is replaced by a Success that holds the payload with "a"
        // selected.
        val state = DispatchLambda(payload, 2, listOf("a")).invoke(picker.PickerState(async.Loading<Any?>(), true, null)) as picker.PickerState
        assertEquals(listOf("a"), ((state.payload as async.Success<*>).value as picker.AccountListPayload).selection)
    }

    @Test
    fun focusSearchFindsTheAncestorTarget() {
        val target = NavigationManager("target")
        a_2(null, listOf(target))
        val source = NavigationManager("source", 1)
        // The source is registered under the target's owner, so a search starting from the source
        // finds the target.
        a_2(a_2.owners[target], listOf(source))
        val cancelled = kotlin.jvm.internal.Ref.BooleanRef()
        // Finding the target also sets the cancelled flag; starting at the target itself finds
        // nothing and gives false.
        assertEquals(true, DispatchLambda(target, 0, cancelled).invoke(source))
        assertEquals(true, cancelled.element)
        assertEquals(false, DispatchLambda(target, 0, cancelled).invoke(target))
    }

    @Test
    fun scrollAndLifecycleContent() {
        val value = runtime.AnimatedValue(0f, 50f)
        // On the Unconfined dispatcher the work starts on the calling thread, so in this test the
        // value is already 50 when invoke returns.
        DispatchLambda(scopes.ScopeWrapper(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)), 13, value).invoke(null)
        assertEquals(50f, value.value)
        val lifecycle = object : androidx.lifecycle.Lifecycle() {
            override val currentState = State.STARTED
            override fun addObserver(observer: androidx.lifecycle.LifecycleObserver) {}
            override fun removeObserver(observer: androidx.lifecycle.LifecycleObserver) {}
        }
        val wrapper = platform.CompositionWrapper(platform.Composition())
        val owner = app.compose.ui2.LifecycleSavedStateOwner(object : androidx.lifecycle.F_2 { override fun lifecycle() = lifecycle }, null)
        val setContent = DispatchLambda(wrapper, 26, content.ComposableContent("screen"))
        // With a started lifecycle, the first call leaves nothing shown. Content is set only on
        // the second call, as a composable lambda with a fixed key.
        setContent.invoke(owner)
        assertEquals(null, wrapper.original.shown)
        setContent.invoke(owner)
        assertEquals(-2000640158, (wrapper.original.shown as composition.ComposableLambda).key)
    }

    @Test
    fun aSizeTransformGetsBothSizesAndGivesTheSpecElseTheDefaultSpring() {
        val sizes = transitions.ContentTransitionScope(mapOf("a" to runtime.StateValue(geometry.SizeBox(5))))
        val segment = object : shared.TransitionSegment {
            override fun initialState() = "a"
            override fun targetState() = "b"
        }
        var seen: Any? = null
        // The transform records the sizes it receives. "a" has SizeBox(5) in the map, while "b"
        // has no entry and arrives as SizeBox(0).
        val transform = transitions.SizeSpec { from, to -> specs.SpringSpec(1f, 200f, null).also { seen = listOf(from, to) } }
        assertEquals(specs.SpringSpec(1f, 200f, null), DispatchLambda(sizes, 29, transitions.SizeModifier(runtime.StateValue(transform))).invoke(segment))
        assertEquals(listOf(geometry.SizeBox(5), geometry.SizeBox(0)), seen)
        // With a null transform, nothing is called and the default spring with 1500 as its second
        // value comes back.
        assertEquals(specs.SpringSpec(1f, 1500f, null), DispatchLambda(sizes, 29, transitions.SizeModifier(runtime.StateValue(null))).invoke(segment))
    }

    @Test
    fun focusChangesReachTheControllerOnlyWhenFocusChanges() {
        val controller = forms.TextFieldController(elements.FieldType.Email)
        val focused = runtime.MutableValue(true)
        // Focus was true and stays true, so the controller is not told and keeps false.
        DispatchLambda(focused, 21, controller).invoke(FocusStatus { true })
        assertEquals(false, controller.focused)
        DispatchLambda(focused, 21, controller).invoke(FocusStatus { false })
        // Only a change reaches the controller: true to false, then false to true, which leaves it
        // focused.
        DispatchLambda(runtime.MutableValue(false), 21, controller).invoke(FocusStatus { true })
        assertEquals(true, controller.focused)
        val reported = ArrayList<Any?>()
        // Case 20 reports the field type's name, "Email", not the typed text.
        DispatchLambda(controller, 20, { name: Any? -> reported.add(name) }).invoke("a@b.co")
        assertEquals(listOf<Any?>("Email"), reported)
    }
}
