/*
 * Feeds single values to StateCollector, whose kind number picks the handling and whose owner
 * receives the effect, and checks that owner. LoadStateContinuation is checked separately for the
 * order of pending work and the loaded flag.
 */
package ui.handlers

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StateCollectorTest {
    /**
     * b runs inside runBlocking, so each collect call finishes before the test checks the owner.
     */
    private fun collect(kind: Int, owner: Any?, value: Any?) = runBlocking { StateCollector(kind, owner).b(value) }

    @Test
    fun theSheetIsMarkedLoadedOnlyAfterItsPendingWork() {
        val pending = Job()
        val sheet = B1.Q(pending, "ready")
        runBlocking {
            val collecting = launch { LoadStateContinuation(sheet).invoke(object : Ob.B_2 { override val coroutineContext = this@runBlocking.coroutineContext }) }
            yield()
            assertFalse(sheet.loaded)
            pending.complete()
            // Two yields give the launched coroutine time to resume after the Job completes. It is
            // cancelled afterwards so runBlocking can return.
            yield(); yield()
            collecting.cancel()
        }
        assertTrue(sheet.loaded)
    }

    @Test
    fun aFinishedBankConnectionReturnsItsResultAndCloses() {
        val activity = Robolectric.buildActivity(com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity::class.java).setup().get()
        collect(2, activity, z8.h_2("acct_1"))
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).resultCode)
        assertEquals("acct_1", shadowOf(activity).resultIntent.getStringExtra("result"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun endedInteractionsLeaveTheList() {
        val list = b0.s_2()
        val press = D.n()
        val focus = D.h_2()
        for (event in listOf(press, focus, D.o_2(press))) collect(11, list, event)
        // The third event refers to the press, so only the focus remains.
        assertEquals(listOf<Any?>(focus), list)
    }

    @Test
    fun aChosenWalletMethodIsSelectedButRejectedWhereItCannotHappen() {
        val method = D9.SavedMethod("pm_1", e9.r1_2.Card)
        val wallet = u9.D2_2(null)
        collect(20, wallet, u9.g0_2(method))
        assertEquals(listOf("r B_2(name=pm_1)", "x B_2(name=pm_1) SheetTopWallet"), wallet.calls)
        // Kind 19 on this owner throws NotImplementedError for the same chosen method.
        assertTrue(runCatching { collect(19, u9.o1_2(u9.Config(false, listOf(), null)), u9.g0_2(method)) }.exceptionOrNull() is NotImplementedError)
    }
}
