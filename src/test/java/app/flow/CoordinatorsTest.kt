/*
 * Calls suspend coordinator methods with a wrapped continuation and checks how their steps chain.
 * call runs inside runBlocking and wraps the continuation in CallerFrame. A method can therefore
 * return its result at once, or suspend and later resume runBlocking with it. The flow's steps
 * depend on order: complete throws before anything is submitted, and lookup gives the same answer
 * before and after complete.
 */
package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parts.CallerFrame
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CoordinatorsTest {
    private fun call(method: (wb.c_2) -> Any?): Any? = runBlocking {
        // suspendCoroutineUninterceptedOrReturn passes a direct return value straight through, so
        // a method that answers at once needs no resume.
        suspendCoroutineUninterceptedOrReturn { method(CallerFrame(it)) }
    }

    @Test
    fun theFlowsStepsResumeThroughTheirFramesInOrder() {
        val flow = FlowCoordinator()
        assertEquals("started o1", call { flow.start("o1", null, it) })
        // Completing before anything has been submitted throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { call { flow.complete(null, null, it) } }
        call { flow.submit("card", "4242", null, it) }
        assertEquals("confirmed", call { flow.confirm("terms", true, null, it) })
        // sync returns each submitted and confirmed value keyed by its name.
        assertEquals(mapOf("card" to "4242", "terms" to true), call { flow.sync(null, it) })
        val fetch = object : Db.c_2 {
            override fun invoke(p1: Any?): Any? = "t-$p1-${flow.status}"
        }
        // fetch builds its answer from the key and the flow's current status, which is confirmed
        // at this point.
        assertEquals("t-k-confirmed", call { flow.lookup("k", fetch, null, it) })
        call { flow.complete(null, null, it) }
        // After complete, lookup for k still gives the answer it gave while the status was
        // confirmed.
        assertEquals("t-k-confirmed", call { flow.lookup("k", fetch, null, it) })
    }

    @Test
    fun aSessionMustBeOpenWithItsTokenAndEntriesResolveByKey() {
        val sessions = SessionCoordinator()
        call { sessions.open("s", "t", it) }
        // verify succeeds only with the token that the session was opened with.
        assertEquals(true, call { sessions.verify("s", "t", null, true, it) })
        assertThrows(IllegalStateException::class.java) { call { sessions.verify("s", "x", null, true, it) } }
        // close returns an empty list here and leaves no session open.
        assertEquals(emptyList<String>(), call { sessions.close("s", null, it) }.also { assertEquals(setOf<String>(), sessions.open) })
        val entries = EntryCoordinator()
        call { entries.save("k", "v", null, it) }
        assertEquals(app.entry.EntryState.RESOLVED, (call { entries.resolveEntry("k", app.entry.EntryState.RESOLVED, null, null, it) } as app.entry.Entry).state)
        // Two fetches for the same key give equal tokens.
        assertEquals(call { entries.fetchToken("k", null, null, it) }, call { entries.fetchToken("k", null, null, it) })
    }

    class Model(val handle: SavedStateHandle) : ViewModel()

    @Test
    fun theFactoryHandsItsSavedStateToTheViewModelTheOwnerKeeps() {
        val owner = object : ViewModelStoreOwner {
            // The owner keeps its models in this map, so a second provider over the same owner
            // finds the stored model.
            override val viewModels = mutableMapOf<String, ViewModel>()
        }
        val handle = SavedStateHandle(mapOf("k" to 1))
        val model = ViewModelProvider(owner, ActivityViewModelFactory(handle))[Model::class.java]
        assertSame(handle, model.handle)
        /**
         * The second factory's empty handle goes unused, because the owner already holds a Model.
         */
        assertSame(model, ViewModelProvider(owner, ServiceViewModelFactory(SavedStateHandle()))[Model::class.java])
    }
}
