/*
 * StateSubscriptionAction copies each emission of a StateSubscription's flow into a MutableState
 * until its job is cancelled. FlowValueAdapter wraps a flow with a value getter, passing
 * collectors only values that differ from the previous one.
 */
package app.state

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StateGlueTest {
    @Test
    fun theStateFollowsEachEmission() = runBlocking {
        val flow = MutableStateFlow(1)
        val state = object : MutableState<Int> {
            override var value = 0
        }
        // The action keeps collecting until it is cancelled, so it runs in its own job, and each
        // yield lets it catch up with the flow.
        val job = launch { StateSubscriptionAction(StateSubscription(flow), state).invoke(this) }
        yield()
        assertEquals(1, state.value)
        flow.value = 2
        yield()
        assertEquals(2, state.value)
        job.cancel()
    }

    @Test
    fun theAdapterReadsItsGetterAndPassesDistinctValuesUntilCancelled() = runBlocking {
        // Adjacent duplicates are dropped, so 1, 1, 2, 2, 1 arrives as 1, 2, 1.
        val adapter = FlowValueAdapter(flowOf(1, 1, 2, 2, 1)) { 7 }
        val got = mutableListOf<Int>()
        val job = launch(Dispatchers.Default) { adapter.collect { got.add(it) } }
        delay(100)
        // Collection is still active after the source has ended, so only cancel stops it.
        assertEquals(true, job.isActive)
        job.cancel()
        job.join()
        assertEquals(listOf(1, 2, 1), got)
        // value comes from the getter, not from the last emission.
        assertEquals(7, adapter.value)
    }
}
