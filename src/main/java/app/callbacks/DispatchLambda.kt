/*
 * Packs many unrelated one-argument callbacks into one Lambda. The caseId set at construction
 * picks the branch that invoke runs, and primary and secondary hold the two values that branch
 * captured. invoke's argument type depends on the case: a focus node, an account item, a picker
 * state, a result box, a placing scope, a motion event, a focus status, a string, a lifecycle
 * owner or a transition segment. The branches cover focus-ancestor search, payment analytics
 * reporting, view model construction, coroutine launches, state toggles, layout placement,
 * frame-callback removal, composition setup and choosing a size animation spec. If the case number
 * and the captured values don't match, a cast throws.
 */
package app.callbacks

import analytics.AnalyticsParamsFactory
import analytics.SwitchCameraCallback
import android.content.Context
import android.view.Choreographer
import android.view.MotionEvent
import androidx.compose.ui.node.a_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.t_2
import async.Async
import async.Loading
import async.Success
import auth.HostAuthenticator
import auth.LauncherAuthenticator
import binding.ConsentHandlerProvider
import challenge.ChallengeResult
import collection.NodeVector
import com.google.crypto.tink.shaded.protobuf.m0_2
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import completion.ChallengeCallback
import composition.ComposableLambdas
import concurrency.DelayUtils
import config.AuthConfig
import consent.ConsentHandler
import content.ComposableContent
import core.ResultBox
import delegation.DelegatableNodes
import delegation.DelegatingNode
import delegation.TailNode
import di.AppComponent
import errors.UnmatchedBranchException
import events.EventReporter
import forms.FocusController
import forms.ListController
import forms.RevealTask
import forms.TextFieldController
import forms.ToggleController
import functional.Block
import geometry.SizeBox
import handlers.LpmSelectHandler
import hosts.AuthHost
import inject.InstanceProvider
import input.TouchInterceptor
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import launchers.LauncherProvider
import layers.GraphicsLayerNode
import layers.LayerModifierNode
import logging.Logger
import model.AccountItem
import modifier.ModifierNode
import navigation.Navigator
import params.CardUpdateParams
import params.MethodTypes
import params.PaymentConfirmParams
import params.PaymentMethodType
import params.SetupConfirmParams
import params.TokenParams
import params.UpdateParams
import parsing.ResponseParser
import payments.PaymentLauncherHolder
import picker.AccountListPayload
import picker.PickerState
import placement.LayoutItem
import placement.PlacingScope
import platform.CompositionWrapper
import platform.ConfigurationCallbacks
import platform.ContentLambda
import app.compose.ui2.LifecycleSavedStateOwner
import platform.UiDispatcher
import providers.ErrorHandlerProvider
import providers.LoggerProvider
import providers.SessionSaverProvider
import relocation.ViewRequester
import runtime.AnimatedValue
import runtime.FrameCallback
import runtime.MutableValue
import runtime.SelectionEvent
import runtime.StateValue
import scopes.ScopeWrapper
import screen.ScreenArgs
import screen.ScreenState
import screen.ScreenViewModel
import screen.ViewModelFactory
import selection.SelectionController
import serialization.Deserializer
import shared.CleanupLambda
import shared.EnumOrdinals
import shared.FiniteSpec
import shared.TransitionSegment
import specs.SpringFactory
import tasks.ScrollTask
import threeds.ChallengeCompletionTask
import toggles.CheckboxController
import touch.TouchState
import tracking.AnalyticsEventTracker
import transitions.ContentTransitionScope
import transitions.SizeModifier
import transitions.SizeSpec
import transitions.ZIndexModifier
import urls.UrlResolver
import urls.UrlResolverProvider
import usecase.AccountLookup
import usecase.ConsumerSessionSaver
import usecase.DependencyProvider
import usecase.ErrorHandler
import usecase.LinkDetailsSource
import usecase.ManifestUpdater
import usecase.NavigationHelper
import usecase.SessionFetcher
import usecase.SessionSaver
import usecase.SyncHandler

/**
 * Arity 1 is passed to Lambda by both constructors. Any caseId outside 0 to 28 runs the final else
 * branch, which picks a size animation spec.
 */
class DispatchLambda : Lambda<Any?>, Block {
    /**
     * Fixed at construction, so one instance always runs the same branch of invoke.
     */
    val caseId: Int
    /**
     * The first captured value, whose type depends on caseId, for example a NavigationManager for
     * case 0 or a SwitchCameraCallback for cases 4 through 7.
     */
    val primary: Any?
    val secondary: Any?

    @Suppress("UNUSED_PARAMETER")
    constructor(source: NavigationManager, unused: Int, cancelled: Ref.BooleanRef) : super(1) {
        // The Int argument is ignored and caseId is fixed at 0, so this constructor always builds
        // the focus-search branch, with the cancelled flag kept as secondary for that branch to
        // set.
        this.caseId = 0
        primary = source
        secondary = cancelled
    }

    /**
     * The parameter order is primary, caseId, secondary, which differs from the field order, so
     * callers must pass the case number in the middle position.
     */
    constructor(primary: Any?, caseId: Int, secondary: Any?) : super(1) {
        this.caseId = caseId
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Returns Unit for side-effect cases; the other cases return their built object,
     * flag or launch result.
     */
    override fun invoke(arg: Any?): Any? {
        // Each branch casts arg, primary and secondary to the types it expects, and the value of
        // the branch is the return value of invoke.
        return when (caseId) {
            0 -> {
                val destination = arg as NavigationManager
                // Equality with the captured node skips the whole search and returns false, so a
                // lambda invoked with its own source node never moves or cancels.
                if (destination != primary as NavigationManager) {
                    val self = destination.node
                    // Precondition: the destination's node must be attached, otherwise this throws
                    // before any traversal starts.
                    if (!self.isAttached) throw IllegalStateException("visitAncestors called on an unattached node")
                    var node: ModifierNode? = self.parent
                    // node starts at the parent of the destination's own node, so the destination
                    // itself is never a candidate, while layoutNode starts at the layout node that
                    // owns it.
                    var layoutNode: a_2? = DelegatableNodes.requireLayoutNode(destination)
                    var found: ModifierNode? = null

                    // Walk up the ancestors looking for the nearest focus target node (kind mask 0x400).
                    search@ while (layoutNode != null) {
                        // A layout node whose head does not report the 0x400 kind anywhere in its
                        // aggregate child set is skipped without scanning its modifier nodes.
                        if (((layoutNode.P.head as ModifierNode).aggregateChildKindSet and 0x400) != 0) {
                            while (node != null) {
                                if ((node.kindSet and 0x400) != 0) {
                                    // Created lazily, only when a DelegatingNode has two or more
                                    // matching delegates, so single-delegate chains walk down
                                    // without allocating.
                                    var stack: NodeVector? = null
                                    var current: ModifierNode? = node

                                    while (current != null) {
                                        // The first NavigationManager met ends the whole search
                                        // through the labelled break, so the nearest match wins.
                                        if (current is NavigationManager) {
                                            found = current
                                            break@search
                                        }
                                        // Only nodes with the 0x400 kind that also delegate are
                                        // expanded. Any other node falls through to the pop below.
                                        if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                            var count = 0
                                            var delegate: ModifierNode? = current.delegate

                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    // Example: delegates A (0x400), B (no bit), C
                                                    // (0x400). A makes count 1 and becomes current. B is
                                                    // skipped. C makes count 2, so a 16-slot stack is
                                                    // created, A is pushed and current cleared, then C
                                                    // is pushed.
                                                    if (++count == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = NodeVector()
                                                            stack.content = arrayOfNulls<ModifierNode>(16)
                                                            stack.size = 0
                                                        }
                                                        // current is non-null only on the second match, so
                                                        // the first matching delegate is pushed exactly once
                                                        // before the later ones.
                                                        if (current != null) {
                                                            stack.add(current)
                                                            current = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }

                                            // With exactly one matching delegate the walk
                                            // continues straight into it. With zero or several it
                                            // falls through and takes the next node from the
                                            // stack.
                                            if (count == 1) continue
                                        }
                                        // The next node comes from DelegatableNodes.pop. The inner
                                        // loop ends when this gives null, and the walk then moves
                                        // up to node.parent.
                                        current = DelegatableNodes.pop(stack)
                                    }
                                }
                                // Moving up only happens after the inner walk from this node has
                                // been exhausted without finding a NavigationManager.
                                node = node.parent
                            }
                        }
                        // The walk continues with whatever layoutNode.r() returns, and a null
                        // result ends the outer loop. The next layout node is scanned starting
                        // from its chain's tail.
                        layoutNode = layoutNode.r()
                        val chain = layoutNode?.P
                        // Casting the tail to TailNode assumes every chain reached here has one. A
                        // null chain leaves node null so that layout node's scan is empty.
                        node = if (chain != null) chain.tail as TailNode else null
                    }

                    // Reaching the end of the ancestors without a match is treated as an error
                    // rather than returning false.
                    if (found == null) throw IllegalStateException("Focus search landed at the root.")
                    // Stays true for ordinal 2. For ordinals 1 and 3 it also stays true, but the
                    // shared cancelled flag is set so the caller can see the outcome.
                    var moved = true
                    // Any ordinal above 3 throws UnmatchedBranchException, so the four branches
                    // must cover every value m0_2.L can return.
                    when (EnumOrdinals.ordinal(m0_2.L(destination))) {
                        0 -> moved = m0_2.M(destination)
                        1 -> (secondary as Ref.BooleanRef).element = true
                        2 -> {}
                        3 -> (secondary as Ref.BooleanRef).element = true
                        else -> throw UnmatchedBranchException()
                    }
                    // The result is the moved flag, while cancellation is reported only through
                    // the BooleanRef passed to the first constructor.
                    moved
                } else {
                    // The destination equals the captured source, so nothing is searched and no
                    // flag is touched.
                    false
                }
            }
            1 -> {
                val selected = arg as AccountItem
                // Selections are ignored while the captured Async is still Loading. Any other
                // state, including a failure, forwards the item to the handler.
                if ((primary as Async<*>) !is Loading<*>) (secondary as LpmSelectHandler).invoke(selected)
                Unit
            }
            2 -> {
                val state = arg as PickerState
                val payload = primary as AccountListPayload
                @Suppress("UNCHECKED_CAST")
                val selection = secondary as List<Nothing>
                // Copies every field of the current payload but replaces the third argument with
                // the captured selection list, so only the selection changes.
                val updated = AccountListPayload(
                    payload.title,
                    payload.accounts,
                    selection,
                    payload.addNewAccount,
                    payload.consumerSessionClientSecret,
                    payload.defaultCta,
                    payload.pane,
                    payload.details,
                    payload.singleSelect,
                    payload.primaryNotice,
                    payload.subtitle,
                    payload.secondaryNotice,
                    payload.allowSelection
                )
                // The rebuilt payload is wrapped in Success, and the copied PickerState is the
                // value this branch returns.
                PickerState.copy(state, Success(updated), null, null, 6)
            }
            3 -> {
                val result = (arg as ResultBox).value
                val params = primary as PaymentConfirmParams
                // The payment method params' code takes priority, and the source params are
                // consulted only when that code is null.
                val code = params.paymentMethodParams?.code
                // Example: a source type of "card" passes through as "card", while "klarna" or a
                // null type becomes "unknown". If sourceParams itself is null, methodCode stays
                // null.
                val methodCode: String? = if (code != null) code else params.sourceParams?.let { source ->
                    source.type?.let { v -> when (v) { "three_d_secure", "card", "bancontact", "sofort", "ideal", "alipay", "sepa_debit", "eps", "giropay", "p24", "wechat", "multibanco" -> v; "unknown" -> "unknown"; else -> "unknown" } } ?: "unknown"
                }
                val api = secondary as SwitchCameraCallback
                val factory = api.requestFactory
                // The result message is derived from the confirm outcome unwrapped from the
                // ResultBox, so success and failure are reported through the same event.
                val message = SwitchCameraCallback.resultMessage(api, result)
                // Reports a PaymentIntentConfirm event with the method code and result message.
                // Token lists and token type are left null for this event.
                val request = AnalyticsParamsFactory.createRequest(factory, PaymentAnalyticsEvent.PaymentIntentConfirm, null, methodCode, null, null, message, 26)
                api.reporter.report(request)
                Unit
            }
            4 -> {
                val result = (arg as ResultBox).value
                val api = primary as SwitchCameraCallback
                // Unlike the payment intent branch, there is no source-params fallback here, so a
                // missing payment method params or code gives a null method code.
                val methodCode = (secondary as SetupConfirmParams).paymentMethodParams?.code
                val message = SwitchCameraCallback.resultMessage(api, result)
                // Same reporting path as the payment intent confirm, but with the
                // SetupIntentConfirm event.
                val request = AnalyticsParamsFactory.createRequest(api.requestFactory, PaymentAnalyticsEvent.SetupIntentConfirm, null, methodCode, null, null, message, 26)
                api.reporter.report(request)
                Unit
            }
            5 -> {
                val api = primary as SwitchCameraCallback
                val factory = api.requestFactory
                val paymentMethodParams = secondary as PaymentMethodType
                val code = paymentMethodParams.code
                // Product usage tokens come from the params object itself and are sent along with
                // its code.
                val tokens = paymentMethodParams.productUsageTokens()
                val request = AnalyticsParamsFactory.createRequest(factory, PaymentAnalyticsEvent.PaymentMethodCreate, tokens, code, null, null, null, 56)
                api.reporter.report(request)
                Unit
            }
            6 -> {
                val api = primary as SwitchCameraCallback
                val tokenParams = secondary as TokenParams
                val tokens = tokenParams.productUsageTokens
                // Token creation reports the token type in place of a method code, which is passed
                // as null.
                val request = AnalyticsParamsFactory.createRequest(api.requestFactory, PaymentAnalyticsEvent.TokenCreate, tokens, null, tokenParams.tokenType, null, null, 52)
                api.reporter.report(request)
                Unit
            }
            7 -> {
                val api = primary as SwitchCameraCallback
                val updateParams = secondary as UpdateParams
                val cardType = MethodTypes.card
                // The cast assumes every update reaching this branch is a card update. Any other
                // UpdateParams subtype throws here.
                val cardParams = updateParams as CardUpdateParams
                // The method code is the literal "card" rather than a value read from the params.
                val request = AnalyticsParamsFactory.createRequest(api.requestFactory, PaymentAnalyticsEvent.PaymentMethodUpdate, cardParams.productUsageTokens, "card", null, null, null, 56)
                api.reporter.report(request)
                Unit
            }
            8 -> {
                val scope = arg as PlacingScope
                val layerBlock = (secondary as LayerModifierNode).layerBlock
                // Places the captured layout item at the origin of the parent's placement scope,
                // with the layer block read from the layer modifier node at invoke time.
                PlacingScope.placeWithLayer(scope, primary as LayoutItem, 0, 0, layerBlock, 4)
                Unit
            }
            9 -> {
                val scope = arg as PlacingScope
                val layerBlock = (secondary as GraphicsLayerNode).layerBlock
                // Same placement as the branch above, but the layer block comes from a
                // GraphicsLayerNode.
                PlacingScope.placeWithLayer(scope, primary as LayoutItem, 0, 0, layerBlock, 4)
                Unit
            }
            10 -> {
                // The inverse of the captured boolean is written to the controller. The captured
                // MutableValue is not updated here, so it must change elsewhere for the next tap
                // to flip back. Example: value true stores false.
                val checked = !((secondary as MutableValue).value as Boolean)
                val store = (primary as CheckboxController).checkedState
                store.updateState(null, checked)
                Unit
            }
            11 -> {
                // Each invocation fetches a fresh set of dependencies from the providers and
                // returns a new ScreenViewModel built from them.
                val factory = (primary as AppComponent).viewModelFactory.instance as ViewModelFactory
                val args = secondary as ScreenArgs
                val pane = args.pane
                val enabled = args.enabled
                // The initial screen state is built only from the pane and enabled flag of the
                // captured args.
                val initialState = ScreenState(pane, enabled, 14)
                val deps = factory.deps
                val sessionFetcher = (deps.sessionFetcherProvider as DependencyProvider).get() as SessionFetcher
                val manifestUpdater = (deps.manifestUpdaterProvider as DependencyProvider).get() as ManifestUpdater
                val accountLookup = (deps.accountLookupProvider as DependencyProvider).get() as AccountLookup
                val consumerSessionSaver = (deps.consumerSessionSaverProvider as DependencyProvider).get() as ConsumerSessionSaver
                val tracker = (deps.trackerProvider as InstanceProvider).get() as AnalyticsEventTracker
                val applicationId = (deps.applicationIdProvider as InstanceProvider).get() as String
                val urlResolver = (deps.urlResolverProvider as UrlResolverProvider).get() as UrlResolver
                val linkDetails = (deps.linkDetailsSourceProvider as DependencyProvider).get() as LinkDetailsSource
                val navigationHelper = (deps.navigationHelperProvider as DependencyProvider).get() as NavigationHelper
                val logger = (deps.loggerProvider as LoggerProvider).get() as Logger
                val errorHandler = (deps.errorHandlerProvider as ErrorHandlerProvider).get() as ErrorHandler
                val navigator = (deps.navigatorProvider as InstanceProvider).get() as Navigator
                val sessionSaver = (deps.sessionSaverProvider as SessionSaverProvider).get() as SessionSaver
                val eventReporter = (deps.eventReporterProvider as InstanceProvider).get() as EventReporter
                val consentHandler = (deps.consentHandlerProvider as ConsentHandlerProvider).get() as ConsentHandler
                val syncHandler = (deps.syncHandlerProvider as InstanceProvider).get() as SyncHandler
                // Arguments are positional, so their order must match the ScreenViewModel
                // constructor, and initialState sits second to last, before the sync handler.
                ScreenViewModel(
                    sessionFetcher,
                    manifestUpdater,
                    accountLookup,
                    consumerSessionSaver,
                    tracker,
                    applicationId,
                    urlResolver,
                    linkDetails,
                    navigationHelper,
                    logger,
                    errorHandler,
                    navigator,
                    sessionSaver,
                    eventReporter,
                    consentHandler,
                    initialState,
                    syncHandler
                )
            }
            12 -> {
                val challengeResult = arg as ChallengeResult
                val activity = primary as Stripe3ds2TransactionActivity
                // The coroutine scope comes from j0_2.h applied to the activity, and the launched
                // job is the value this branch returns.
                val scope = j0_2.h(activity)
                val callback = secondary as ChallengeCallback
                DelayUtils.launch(scope, null, ChallengeCompletionTask(activity, challengeResult, callback, null), 3)
            }
            13 -> {
                val value = secondary as AnimatedValue
                val task = ScrollTask(value, null)
                // Starts a ScrollTask for the captured animated value in the captured scope. The
                // job it returns is discarded.
                DelayUtils.launch(primary as ScopeWrapper, null, task, 3)
                Unit
            }
            14 -> {
                val host = arg as AuthHost
                val launcher = ((primary as LauncherProvider).get() as PaymentLauncherHolder).activityLauncher
                // Prefers the activity launcher held by the payment launcher holder. Only when it
                // is null does it fall back to authenticating through the host with the captured
                // config.
                if (launcher != null) LauncherAuthenticator(launcher) else HostAuthenticator(host, secondary as AuthConfig)
            }
            15 -> {
                val event = arg as MotionEvent
                val actionMasked = event.actionMasked
                val interceptor = secondary as TouchInterceptor
                // Only the down event's handled result is recorded. Other actions are forwarded
                // and their result discarded, so the state set on down lasts for the rest of the
                // gesture.
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    val handled = interceptor.onTouchEvent.invoke(event) as Boolean
                    (primary as TouchState).dispatchState = if (!handled) 3 else 2
                } else {
                    interceptor.onTouchEvent.invoke(event)
                }
                Unit
            }
            16 -> {
                // The index is read from the MutableValue at invoke time, so the item returned
                // tracks the latest value rather than the value at construction.
                val index = ((secondary as MutableValue).value as Number).toInt()
                (primary as ListController).items.itemAt(index)
            }
            17 -> {
                val status = arg as FocusStatus
                // Gaining focus starts a RevealTask for the captured requester. Losing focus
                // launches nothing.
                if (status.hasFocus()) {
                    val requester = secondary as ViewRequester
                    val task = RevealTask(requester, null)
                    DelayUtils.launch(primary as ScopeWrapper, null, task, 3)
                }
                Unit
            }
            18 -> {
                val status = arg as FocusStatus
                val focused = secondary as MutableValue
                // The controller is told only when focus actually changes, which keeps repeated
                // identical focus events from writing the same state again.
                if ((focused.value as Boolean) != status.hasFocus()) {
                    val hasFocus = status.hasFocus()
                    val store = (primary as FocusController).focusedState
                    store.updateState(null, hasFocus)
                }
                // The latest focus is always stored back so the next event compares against it.
                focused.value = status.hasFocus()
                Unit
            }
            19 -> {
                // Same inverse-and-store pattern as case 10, writing to the toggle controller's
                // checked state.
                val checked = !((secondary as MutableValue).value as Boolean)
                val store = (primary as ToggleController).checkedState
                store.updateState(null, checked)
                Unit
            }
            20 -> {
                val text = arg as String
                val controller = primary as TextFieldController
                val fieldType = controller.fieldType()
                // When the controller has a field type, its name is passed to the captured block
                // before the text reaches onValueChange.
                if (fieldType != null) (secondary as Block).invoke(fieldType.name)
                controller.onValueChange(text)
                Unit
            }
            21 -> {
                val status = arg as FocusStatus
                val focused = primary as MutableValue
                // Same change check as case 18, but the remembered focus is in primary and the
                // controller in secondary, and the controller is notified through onFocusChange.
                if ((focused.value as Boolean) != status.hasFocus()) (secondary as TextFieldController).onFocusChange(status.hasFocus())
                focused.value = status.hasFocus()
                Unit
            }
            22 -> {
                // Same inverse-and-store pattern as cases 10 and 19, applied to the selection
                // controller's expanded state.
                val expanded = !((secondary as MutableValue).value as Boolean)
                val controller = primary as SelectionController
                val store = controller.expandedState
                store.updateState(null, expanded)
                Unit
            }
            23 -> {
                val context = primary as Context
                val applicationContext = context.applicationContext
                val callbacks = secondary as ConfigurationCallbacks
                // The callbacks are registered on the application context, not on the context
                // passed in.
                applicationContext.registerComponentCallbacks(callbacks)
                // The returned CleanupLambda is built from the original context and the same
                // callbacks object.
                CleanupLambda(context, 13, callbacks)
            }
            24 -> {
                val dispatcher = primary as UiDispatcher
                val callback = secondary as FrameCallback
                // Removal holds the dispatcher's lock so it cannot interleave with other code that
                // changes the pending list under the same lock.
                synchronized(dispatcher.lock) { dispatcher.pendingFrameCallbacks.remove(callback) }
                Unit
            }
            25 -> {
                ((primary as SelectionEvent).choreographer as Choreographer).removeFrameCallback(secondary as FrameCallback)
                Unit
            }
            26 -> {
                val owner = arg as LifecycleSavedStateOwner
                val wrapper = primary as CompositionWrapper
                // A disposed wrapper ignores the owner entirely, so content set after disposal is
                // dropped.
                if (!wrapper.disposed) {
                    val lifecycle = owner.lifecycleOwner.lifecycle()
                    val content = secondary as ComposableContent
                    // The latest content is stored even when it is not applied yet, so the
                    // wrapper's observer can apply it later.
                    wrapper.lastContent = content
                    // On the first call the wrapper only records the lifecycle and starts
                    // observing it, and content is not set directly here.
                    if (wrapper.addedToLifecycle == null) {
                        wrapper.addedToLifecycle = lifecycle
                        lifecycle.addObserver(wrapper)
                    } else if (lifecycle.currentState.compareTo(t_2.CREATED) >= 0) {
                        val lambda = ComposableLambdas.lambdaInstance(-2000640158, ContentLambda(wrapper, content, 1), true)
                        wrapper.original.setContent(lambda)
                    }
                }
                Unit
            }
            27 -> {
                val body = arg as String
                @Suppress("UNCHECKED_CAST")
                (primary as ResponseParser).json.decode(secondary as Deserializer<Any?>, body)
            }
            28 -> {
                val zIndex = (secondary as ZIndexModifier).zIndex.floatValue()
                // Places the captured layout item at the origin with the z-index read from the
                // modifier at invoke time.
                PlacingScope.placeAt(primary as LayoutItem, 0, 0, zIndex)
                Unit
            }
            else -> {
                val segment = arg as TransitionSegment
                val sizes = (primary as ContentTransitionScope).targetSizeMap
                // Sizes are looked up by the segment's initial and target states. A state with no
                // entry counts as a packed size of 0L.
                val initialState = sizes.get(segment.initialState()) as StateValue?
                var targetSize = 0L
                val initialSize = if (initialState != null) (initialState.value as SizeBox).packed else 0L
                val targetState = sizes.get(segment.targetState()) as StateValue?
                if (targetState != null) {
                    targetSize = (targetState.value as SizeBox).packed
                }
                // With no size transform, or a transform whose spec factory returns null, the code
                // falls through to the default spring below.
                val sizeSpec = (secondary as SizeModifier).sizeTransform.value as SizeSpec?
                if (sizeSpec != null) {
                    // The early return exits invoke directly with the spec built from the initial
                    // and target sizes.
                    val spec = sizeSpec.sizeAnimationSpec.invoke(SizeBox(initialSize), SizeBox(targetSize)) as FiniteSpec?
                    if (spec != null) return spec
                }
                // Fall back to a default spring when no size transform supplies a spec.
                SpringFactory.spring(0.0f, null, 7)
            }
        }
    }
}
