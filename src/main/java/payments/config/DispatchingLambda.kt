/*
 * Runs one of many unrelated zero-argument actions, picked by an integer kind, against a single
 * untyped target object. Each branch casts target to the type that branch needs, then reads a
 * value, builds an object, or performs a side effect. Examples are rotating the analytics session
 * id, building a card account range repository, packing an id into a BigInteger, and draining
 * pending node invalidations. Side-effect branches return Unit, and value branches return what
 * they computed. The kind and the target's type must agree, or the cast throws ClassCastException.
 */
package payments.config

import accountrange.AccountRangeSource
import actions.ActionHost
import android.content.Context
import androidx.compose.ui.node.a_2
import androidx.lifecycle.g0_2
import api.AnalyticsRequestFactory
import api.ApiRepository
import appbar.AppBarState
import cardaccount.AccountRangeRepository
import cardaccount.AccountRangeStore
import cardmetadata.CardMetadataFactory
import com.stripe.android.networking.PaymentAnalyticsEvent
import content.ContentSource
import di.ComponentHolder
import dialogs.DialogHost
import dialogs.DialogState
import fallback.EmptyAccountRangeSource
import holders.ValueHolder
import ids.IdParts
import app.compose.ui2.ActionModeCallbackHolder
import invalidation.InvalidationManager
import invalidation.NodeState
import java.math.BigInteger
import java.util.UUID
import keys.KeySupplier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import layout.Coordinator
import layout.DrawNode
import material.SwipeState
import modifier.ModifierNode
import motion.MotionDefaults
import navigation.Destination
import navigation.RouteFormatter
import networking.AnalyticsRequestExecutor
import networking.AnalyticsSession
import networking.ApiRequestOptions
import nodes.NodeFactory
import nodes.NodeReference
import org.json.JSONObject
import paymentconfig.PaymentConfiguration
import paymentconfig.PaymentConfigurationStore
import prefs.PreferencesRepository
import presentation.AppBarConfig
import providers.Provider
import reader.ContentReader
import remote.RemoteAccountRangeSource
import session.LocalSession
import session.LocalSessionWithId
import session.LocalSessionWithoutId
import sheetevents.SheetController
import sheetevents.SheetResult
import subcompose.SlotInfo
import subcompose.SubcomposeState
import toggles.ToggleState
import uistate.ActivationState
import uistate.PendingInvocation

/**
 * A kind is fixed at construction, and any value not handled in 0 through 27 falls through to the
 * final branch, which requires an AppBarConfig target.
 */
class DispatchingLambda(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Wraps a plain function as kind 15, which invokes it and returns Unit instead of its result.
     */
    constructor(function: () -> Any?) : this(15, function as Lambda<*>)

    override fun invoke(): Any? =
        when (kind) {
            0 -> (target as Provider).provide()
            1 -> {
                val savedState = target as g0_2
                // Only a LocalSessionWithId changes anything: a fresh random UUID becomes the
                // global AnalyticsSession.sessionId and is passed back to savedState as a new
                // LocalSessionWithId under the same key. A null or LocalSessionWithoutId value
                // leaves both untouched.
                val session = savedState.b("STRIPE_ANALYTICS_LOCAL_SESSION") as LocalSession?
                if (session != null) {
                    if (session is LocalSessionWithId) {
                        val newSessionId = UUID.randomUUID()
                        AnalyticsSession.sessionId = newSessionId
                        savedState.e(LocalSessionWithId(newSessionId.toString()), "STRIPE_ANALYTICS_LOCAL_SESSION")
                    } else {
                        val isSessionWithoutId = session is LocalSessionWithoutId
                    }
                }
                Unit
            }
            2 -> {
                val builder = target as PendingInvocation
                // The flag is set before the callback runs, so it stays true even if the callback
                // throws.
                builder.invoked = true
                (builder.callback as () -> Any?).invoke()
                Unit
            }
            3 -> {
                (target as ActivationState).active.value = true
                Unit
            }
            4 -> {
                // The same store instance is handed to the in-memory source, the remote source and
                // the repository below.
                val accountRangeStore = AccountRangeStore(0)
                val inMemorySource = AccountRangeSource(accountRangeStore)
                val dispatcher = target as CardMetadataFactory
                val applicationContext = dispatcher.context as Context
                // The cached PaymentConfiguration wins; otherwise the key is read from
                // preferences, with the account id allowed to be null. A missing stored key throws
                // IllegalStateException, which runCatching turns into a failure. A successful load
                // is cached so later calls skip preferences.
                val publishableKeyResult = runCatching {
                    var configuration = PaymentConfiguration.instance
                    if (configuration == null) {
                        val prefs = PaymentConfigurationStore(applicationContext).prefs
                        val storedKey = prefs.getString("key_publishable_key", null)
                        configuration = if (storedKey != null) {
                            PaymentConfiguration(storedKey, prefs.getString("key_account_id", null))
                        } else {
                            null
                        }
                        if (configuration == null) {
                            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                        }
                        PaymentConfiguration.instance = configuration
                    }
                    configuration.publishableKey
                }
                // Exactly one analytics event fires per call, and a failure reports the literal
                // value "pk_undefined".
                publishableKeyResult.onSuccess { publishableKey ->
                    dispatcher.fireEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, publishableKey)
                }
                publishableKeyResult.onFailure {
                    dispatcher.fireEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
                }
                // without a publishable key no remote lookup is possible
                val destination = publishableKeyResult.fold(
                    onSuccess = { publishableKey ->
                        val repository = ApiRepository(applicationContext, KeySupplier(publishableKey, 6))
                        val requestOptions = ApiRequestOptions(6, publishableKey, null)
                        val requestExecutor = AnalyticsRequestExecutor()
                        val analyticsRequestFactory = AnalyticsRequestFactory(applicationContext, emptySet(), publishableKey)
                        RemoteAccountRangeSource(0).apply {
                            this.repository = repository
                            this.requestOptions = requestOptions
                            this.store = accountRangeStore
                            this.requestExecutor = requestExecutor
                            this.analyticsRequestFactory = analyticsRequestFactory
                            // Loading starts false, and loading exposes a read-only view of that
                            // same mutable flow.
                            val loadingFlow = MutableStateFlow(false)
                            this.loadingFlow = loadingFlow
                            this.loading = loadingFlow.asStateFlow()
                        }
                    },
                    onFailure = { EmptyAccountRangeSource(2) }
                )
                AccountRangeRepository(inMemorySource, destination, AccountRangeSource(9), accountRangeStore)
            }
            5 -> {
                (target as IdParts).run {
                    // The three parts are packed 32 bits apart, high first. For example, high=1,
                    // middle=2 and low=3 give 2^64 + 2·2^32 + 3 = 18446744082299486211.
                    BigInteger.valueOf(high.toLong()).shiftLeft(32).or(BigInteger.valueOf(middle.toLong())).shiftLeft(32).or(BigInteger.valueOf(low.toLong()))
                }
            }
            6 -> ContentReader(target as ContentSource)
            // Returns true only if this call completed the deferred, and false if it was already
            // complete.
            7 -> (target as CompletableDeferred<Unit>).complete(Unit)
            8 -> (target as ValueHolder).value
            9 -> (target as NodeReference).node
            10 -> (target as NodeFactory).create()
            11 -> {
                val spec = MotionDefaults.spec
                (target as SwipeState).currentValue()
            }
            12 -> {
                ((target as DialogHost) as ActionHost).action().invoke()
                Unit
            }
            13 -> {
                (target as DialogState).onDismiss?.invoke()
                Unit
            }
            14 -> {
                (target as DispatchingLambda).invoke()
                Unit
            }
            15 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            // The cast fails if the checked state holds anything other than a Boolean.
            16 -> (target as ToggleState).checked.value as Boolean
            // A mode of 0 is Context.MODE_PRIVATE.
            17 -> (target as PreferencesRepository).context.getSharedPreferences("DefaultPrefsRepository", 0)
            18 -> (target as ComponentHolder).component().get()
            19 -> {
                val subcomposeState = (target as SubcomposeState).state()
                // Every slot is flagged for forced recomposition before the root is examined. The
                // call on root is skipped while its measurePending flag is already true.
                for (entry in subcomposeState.slots.entries) {
                    (entry.value as SlotInfo).forceRecompose = true
                }
                val root = subcomposeState.root
                if (!root.Q.measurePending) {
                    root.Q()
                }
                Unit
            }
            20 -> {
                val builder = target as Destination
                // every argument name maps to its "{name}" placeholder
                val placeholders = builder.arguments.map { it.name }.associateWith { "{$it}" }
                RouteFormatter.format(builder.route, placeholders)
            }
            21 -> {
                val lambda = target as SheetController
                val result = SheetResult.Canceled
                // The Canceled result is delivered only when an onResult callback is set.
                lambda.callbacks.onResult?.invoke(result)
                Unit
            }
            22 -> {
                val manager = target as InvalidationManager
                // Two pairs of lists are drained, nodes matched to states by index. Each states
                // list must be at least as long as its node list. Empty lists skip their loop
                // entirely because of the count check.
                manager.scheduled = false
                val nodesToInvalidate = HashSet<DrawNode>()
                val layoutNodes = manager.pendingLayoutNodes
                val layoutNodeCount = layoutNodes.size
                val layoutNodeStates = manager.pendingLayoutNodeStates
                if (layoutNodeCount > 0) {
                    val content = layoutNodes.content
                    var index = 0
                    do {
                        val layoutNode = content[index] as a_2
                        val state = layoutNodeStates.content[index] as NodeState
                        val head = layoutNode.P.head as ModifierNode
                        // Detached nodes are skipped but still removed by the clears below.
                        if (head.isAttached) {
                            InvalidationManager.invalidate(head, state, nodesToInvalidate)
                        }
                    } while (++index < layoutNodeCount)
                }
                // Both lists of a pair are cleared together so their indexes stay aligned.
                layoutNodes.clear()
                layoutNodeStates.clear()
                val nodes = manager.pendingNodes
                val nodeCount = nodes.size
                val nodeStates = manager.pendingNodeStates
                if (nodeCount > 0) {
                    val content = nodes.content
                    var index = 0
                    do {
                        val node: ModifierNode = content[index] as DrawNode
                        val state = nodeStates.content[index] as NodeState
                        if (node.isAttached) {
                            InvalidationManager.invalidate(node, state, nodesToInvalidate)
                        }
                    } while (++index < nodeCount)
                }
                nodes.clear()
                nodeStates.clear()
                // Invalidation runs only after both pairs are drained. The HashSet makes each
                // DrawNode invalidate once even if several entries reached it.
                for (node in nodesToInvalidate) {
                    node.invalidate()
                }
                Unit
            }
            23 -> {
                val layoutDelegate = (target as a_2).Q
                // The measure pass is always marked, and the lookahead pass only when it exists.
                layoutDelegate.measurePass.childDelegatesDirty = true
                layoutDelegate.lookaheadPass?.childDelegatesDirty = true
                Unit
            }
            24 -> {
                (target as Coordinator).wrapped?.invalidateLayer()
                Unit
            }
            // optLong yields -1 when timestamp is missing or cannot be read as a number.
            25 -> (target as JSONObject).optLong("timestamp", -1L)
            26 -> {
                (target as ActionModeCallbackHolder).actionMode = null
                Unit
            }
            27 -> {
                ((target as Ref.ObjectRef<*>).element as () -> Any?).invoke()
                Unit
            }
            else -> {
                // The back, style and close settings are copied from the config into a new
                // AppBarState.
                val config = target as AppBarConfig
                AppBarState(config.backEnabled, config.style, config.closeEnabled, 228)
            }
        }
}
