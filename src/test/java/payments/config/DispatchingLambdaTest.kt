/*
 * Checks DispatchingLambda, which picks what to do from an integer kind passed with one captured
 * object and does it on invoke. Each test builds it with a kind and a real collaborator, then
 * checks the return value or the effect on that object. The cases cover repositories built from
 * saved configuration, session ids, sheet callbacks, providers, data helpers, node invalidation
 * and action-mode cleanup. Kinds are plain numbers, so each assertion is what ties a number to its
 * behaviour.
 */
package payments.config

import androidx.compose.ui.node.a_2
import androidx.lifecycle.SavedStateHandle
import app.compose.ui2.ActionModeCallbackHolder
import app.compose.ui2.OwnerView
import cardaccount.AccountRangeRepository
import cardmetadata.CardMetadataFactory
import fallback.EmptyAccountRangeSource
import ids.IdParts
import invalidation.InvalidationManager
import invalidation.NodeState
import layout.DrawNode
import modifier.ModifierNode
import navigation.Destination
import navigation.NamedArgument
import networking.AnalyticsSession
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import paymentconfig.PaymentConfiguration
import paymentconfig.PaymentConfigurationStore
import presentation.AppBarConfig
import appbar.AppBarState
import remote.RemoteAccountRangeSource
import session.LocalSessionWithId
import sheetevents.SheetCallbacks
import sheetevents.SheetController
import sheetevents.SheetResult
import uistate.PendingInvocation

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DispatchingLambdaTest {
    /**
     * The Robolectric application, used wherever a real Context is needed.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cardRangesUseTheSavedKeyOrFallBackToNoRemoteSource() {
        // Clearing the configuration makes the first build find no key, so it falls back to
        // EmptyAccountRangeSource.
        PaymentConfiguration.instance = null
        val factory = CardMetadataFactory(context)
        val empty = DispatchingLambda(4, factory).invoke() as AccountRangeRepository
        assertEquals(EmptyAccountRangeSource(2), empty.remoteSource)
        // Once a key has been written to the store, the next build reads it, sets
        // PaymentConfiguration.instance and gets a remote source.
        PaymentConfigurationStore(context).prefs.edit().putString("key_publishable_key", "pk_test_1").commit()
        val remote = DispatchingLambda(4, factory).invoke() as AccountRangeRepository
        assertTrue(remote.remoteSource is RemoteAccountRangeSource)
        assertEquals("pk_test_1", PaymentConfiguration.instance?.publishableKey)
        // The factory logs one event per build: first unavailable with pk_undefined, then
        // available with the stored key.
        assertEquals(listOf("CardMetadataPublishableKeyUnavailable(pk_undefined)", "CardMetadataPublishableKeyAvailable(pk_test_1)"), factory.events)
    }

    @Test
    fun analyticsSessionWithIdGetsANewId() {
        // The saved session holds the id "old"; kind 1 replaces it with one carrying the current
        // AnalyticsSession id.
        val handle = SavedStateHandle(mapOf("STRIPE_ANALYTICS_LOCAL_SESSION" to LocalSessionWithId("old")))
        DispatchingLambda(1, handle).invoke()
        assertEquals(LocalSessionWithId(AnalyticsSession.sessionId.toString()), handle["STRIPE_ANALYTICS_LOCAL_SESSION"])
    }

    @Test
    fun uiCallbacksRunAndOtherKindsMakeTheAppBarState() {
        val results = ArrayList<SheetResult>()
        // Kind 21 reports Canceled to the controller's callbacks exactly once.
        DispatchingLambda(21, SheetController(SheetCallbacks { results.add(it) })).invoke()
        assertEquals(listOf<SheetResult>(SheetResult.Canceled), results)
        val pending = PendingInvocation { }
        DispatchingLambda(2, pending).invoke()
        assertTrue(pending.invoked)
        // Kind 99 builds an AppBarState from the config's three fields plus a fourth value, 228.
        assertEquals(AppBarState(true, "s", false, 228), DispatchingLambda(99, AppBarConfig(true, "s", false)).invoke())
    }

    @Test
    fun providersAndCapturedFunctionsHandBackOrRun() {
        assertEquals("v", DispatchingLambda(0, providers.Provider { "v" }).invoke())
        var ran = 0
        // Kind 27 unwraps the ObjectRef and runs the function it holds once.
        DispatchingLambda(27, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = { ran++ } }).invoke()
        assertEquals(1, ran)
    }

    @Test
    fun dataUtilitiesPackIdsFormatRoutesReadTimestamps() {
        // Kind 5 packs the parts into one number: parts 1, 0 and 2 give 2^64 + 2, so the first
        // part sits at bit 64 and the last at bit 0.
        assertEquals(java.math.BigInteger.TWO.pow(64) + java.math.BigInteger.TWO, DispatchingLambda(5, IdParts(1, 0, 2)).invoke())
        // Kind 20 adds each named argument to the route as a query placeholder.
        assertEquals("pane?id={id}", DispatchingLambda(20, Destination("pane", listOf(NamedArgument("id")))).invoke())
        // A timestamp that is not a number reads as -1.
        assertEquals(-1L, DispatchingLambda(25, JSONObject("""{"timestamp":"x"}""")).invoke())
    }

    @Test
    fun drawNodesQueuedTwiceAreInvalidatedOnce() {
        val draw = DrawNode("d")
        val manager = InvalidationManager()
        // The same DrawNode is queued twice: once as the child of the head ModifierNode in the
        // layout queue, and once directly in the node queue. Kind 22 invalidates it only once and
        // empties the node queue.
        manager.pendingLayoutNodes.add(a_2(ModifierNode("head", child = draw)))
        manager.pendingLayoutNodeStates.add(NodeState("layout"))
        manager.pendingNodes.add(draw)
        manager.pendingNodeStates.add(NodeState("draw"))
        DispatchingLambda(22, manager).invoke()
        assertEquals(1, draw.invalidations)
        assertEquals(0, manager.pendingNodes.size)
    }

    @Test
    fun destroyedActionModeIsForgotten() {
        val holder = ActionModeCallbackHolder(OwnerView(context))
        // Running the callbacks' onDestroy clears the holder's action mode.
        holder.actionMode = parts.PlainActionMode()
        holder.callbacks.onDestroy!!.invoke()
        assertNull(holder.actionMode)
    }
}
