/*
 * Drives ScrollState by hand. ScrollRemeasurement.layout sets up the list, and d feeds a drag and
 * returns the amount consumed. The saver and scrollToItem are checked against the resulting first
 * visible index and offset.
 */
package ui.scroll

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrollStateTest {
    @Test
    fun dragsAreConsumedUpToTheListsEnds() {
        val state = ScrollStateFactory(0).invoke()
        ScrollRemeasurement.layout(state, 100, 250, 10)
        assertEquals(0f, state.d(-40f), 0f)
        // The numbers fit 10 items of 100 in a 250 viewport: at most 1000 − 250 = 750 can scroll,
        // and 750 = 7 × 100 + 50.
        assertEquals(750f, state.d(2000f))
        assertEquals(7, state.firstVisibleIndex)
        assertEquals(50, state.firstVisibleOffset)
        assertEquals(listOf(7, 50), ScrollState.saver.save(a0.a_2(), state))
        assertEquals(-30f, state.d(-30f))
        assertEquals(20, state.firstVisibleOffset)
    }

    @Test
    fun scrollToItemWaitsForTheFirstLayout() {
        val state = ScrollState(0, 0)
        CoroutineScope(Dispatchers.Unconfined).launch { ScrollState.scrollToItem(state, 3) }
        assertEquals(0, state.firstVisibleIndex)
        ScrollRemeasurement.layout(state, 100, 250, 10)
        assertEquals(3, state.firstVisibleIndex)
    }

    @Test
    fun callbacksWrapTheirValue() {
        val events = ArrayList<Any?>()
        ScrollStateCallback(2, { event: Any? -> events.add(event) }).invoke(a9.g_2("acct"))
        assertEquals(listOf(G7.K_2(a9.g_2("acct"))), events)
        assertEquals(true, ScrollStateCallback(8, "a").invoke("a"))
    }
}
