/*
 * Runs the saved-payment row's semantics block, its action lambdas, the address dropdown pick and
 * the sheet's coroutine lambdas. Action objects are invoked directly and their outputs collected
 * in one list, so the order of the invocations fixes the expected order. The coroutine test
 * launches all its lambdas in one runBlocking scope and waits with delays before reading the
 * states they change.
 */
package app.ui.screens

import addressform.AddressSelectionState
import app.ui.lambdas.BooleanToggleAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paymentrows.SavedRow
import runtime.BooleanState
import runtime.FloatState
import selections.SavedSelection
import semantics.SemanticsScope

/** The saved row's semantics and actions, list and dropdown picks, and the sheet's coroutines. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SavedRowTest {
    @Test
    fun aCollapsedSavedRowIsTaggedSelectedAndDisabled() {
        val scope = SemanticsScope()
        SavedPaymentSemantics("Visa 4242", true, false).invoke(scope)
        // The text and the two flags become the Text, Selected and Disabled entries next to the
        // fixed test tag.
        assertEquals("{TestTag=PaymentSheetSavedPaymentOption, Selected=true, Text=Visa 4242, Disabled=kotlin.Unit}", scope.toString())
    }

    @Test
    fun rowActionsHandOnTheMethodOrTheFlag() {
        val got = ArrayList<Any?>()
        // Tag 0 hands on the row's id; tag 2 below hands on a SavedSelection of that id and 6.
        SelectPaymentAction({ got.add(it) }, SavedRow("pm_1"), 0).invoke()
        SelectPaymentAction({ got.add(it) }, SavedRow("pm_1"), 2).invoke()
        // The flag true is handed on as false.
        BooleanToggleAction(0, { flag: Boolean -> got.add(flag) }, true).invoke()
        // Index 1 picks "b" from the list.
        DeferredAction({ item: Any? -> got.add(item) }, listOf("a", "b"), 1).invoke()
        assertEquals(listOf("pm_1", SavedSelection("pm_1", 6), false, "b"), got)
    }

    @Test
    fun aDropdownPickOutOfRangeOnlyClosesIt() {
        val state = AddressSelectionState(listOf("home", "work"))
        val expanded = BooleanState(true)
        // Index 2 lies past the two addresses, so no address is selected and the dropdown only
        // collapses.
        DeferredAction(state, 2, expanded).invoke()
        assertEquals(listOf(null, false), listOf(state.selectedIndex.flow.value, expanded.value))
        DeferredAction(state, 1, expanded).invoke()
        assertEquals(1, state.selectedIndex.flow.value)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun timedCoroutinesActAfterTheirDelayTheCollectorFollowsEventsAndAListScrollsToItsItem() = runBlocking {
        val floatState = FloatState(3f)
        // The cast lets the lambda object serve as launch's suspend block.
        launch(block = DelayedResetCoroutine(floatState, null) as suspend CoroutineScope.() -> Unit)
        var called = false
        launch(block = DelayedCallbackCoroutine(BooleanState(false), BooleanState({ called = true }), null) as suspend CoroutineScope.() -> Unit)
        val holder = StateHolder("idle")
        // The collector is launched before the 10 ms wait, so it is already collecting when "done"
        // is emitted.
        val collector = launch { CollectFlowCoroutine(holder).invoke(this) }
        delay(10)
        holder.events.emit("done")
        // The final assertions rely on the timed coroutines having finished their delays within
        // this wait.
        delay(300)
        // The collector would otherwise run forever and keep runBlocking from returning.
        collector.cancel()
        val list = ui.scroll.ScrollState(0, 0)
        ui.scroll.ScrollRemeasurement.layout(list, 50, 200, 20)
        // join waits for the scroll to item 7 to finish before firstVisibleIndex is read.
        launch(block = ToggleSuspendCoroutine(false, list, 7, null) as suspend CoroutineScope.() -> Unit).join()
        assertEquals(listOf(0f, false, "done", 7), listOf(floatState.getFloatValue(), called, holder.value, list.firstVisibleIndex))
    }
}
