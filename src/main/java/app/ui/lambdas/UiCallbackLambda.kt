/*
 * Dispatches a single-argument callback on the integer kind fixed at construction, casting the
 * captured object and the argument to the types that branch expects. The branches are independent
 * of one another. They set semantics properties, clamp a scroll offset, collect text layout
 * results, update payment, sign-up and account state, resume or cancel coroutine work, shut down a
 * recomposer, restore navigation controller state and build a serial descriptor. A kind paired
 * with a captured object of the wrong type fails at that branch's cast. Side-effect branches
 * return Unit and the others return a computed value.
 */
package app.ui.lambdas

import accounts.AccountPayload
import accounts.AccountState
import accounts.AccountViewModel
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import bacs.BackPressedAction
import bacs.MandateConfirmationModel
import builders.DescriptorFactory
import builtins.TextSerializer
import callbacks.CompletionCallback
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorKinds
import effects.DisposeAction
import entries.NavEntryFactory
import app.dispatch.BridgeException
import font.FontRequest
import font.FontResolver
import forms.LpmFormState
import forms.ResultCallback
import holders.LpmFormHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import linkstate.DeeplinkPayload
import linkstate.PaymentState
import linkstate.ProcessingStatus
import linkstate.ResultState
import navhost.NavControllerFactory
import navigation.BackStackEntry
import navigation.NavBackStackEntryProvider
import navigation.NavBackStackEntryState
import navigation.NavBackStackState
import navigation.NavigatorDestination
import navigation.QueryParameter
import paragraph.ParagraphMetrics
import paymentmethods.SelectedPaymentMethod
import app.ui.screens.BaseActivity
import app.ui.screens.LpmEventSink
import app.ui.screens.LpmScopeHolder
import app.ui.screens.SelectedLpmEvent
import results.PaymentResult
import runtime.ChoreographerClock
import runtime.RecomposerImpl
import runtime.RecomposerPhase
import runtime.ValueSink
import saveable.ValidatedField
import selection.SelectionOwner
import semantics.PropertyKeys
import semantics.SemanticsDelegates
import serializers.PolymorphicTypeSerializer
import sheet.NoArgCallback
import sheet.PanelState
import sheet.PanelValue
import signup.SignUpFormState
import signup.SignUpUiState
import signup.SignUpViewModel
import signupstate.SignUpState
import state.ToggleValue
import tasks.Cancellable
import text.AnnotatedText
import text.LayoutInput
import text.LayoutResult
import text.MultiLineParagraph
import textfield.CapturedCallback
import textfield.ScrollPosition
import textlayout.TextLayoutHolder
import textlayout.TextLayoutProvider
import unit.ConstraintValues
import unit.ScreenDensity

/** Single-argument callback whose behaviour is chosen by [kind]; [captured] is the object it acts on. */
class UiCallbackLambda(val kind: Int, val captured: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Selects kind 24, the branch that resolves back stack entries through the provider.
     */
    constructor(provider: NavBackStackEntryProvider, destination: NavigatorDestination) : this(24, provider)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        // Writes the captured toggle value into the receiver's toggle semantics property.
        0 -> {
            val receiver = p as SemanticsPropertyReceiver
            val value = captured as ToggleValue
            PropertyKeys.toggleKey.setValue(receiver, SemanticsDelegates.properties[18], value)
            Unit
        }
        // Sends the back-pressed action to the mandate confirmation model held by the activity.
        1 -> {
            ((captured as BacsMandateConfirmationActivity).U.value as MandateConfirmationModel)
                .handle(BackPressedAction.INSTANCE)
            Unit
        }
        2 -> {
            // Resolves the font with weight, style, synthesis and resource key kept and the family
            // dropped, and returns the resolved value rather than the holder.
            val request = p as FontRequest
            val weight = request.weight
            // Same request without a font family.
            val plainRequest = FontRequest(null, weight, request.style, request.synthesis, request.resourceKey)
            (captured as FontResolver).resolve(plainRequest).value
        }
        3 -> DisposeAction(2, captured as SelectionOwner)
        4 -> {
            var delta = (p as Number).toFloat()
            val position = captured as ScrollPosition
            val offset = position.offset
            val target = offset.getFloat() + delta
            val maximum = position.maximum
            // Keep the offset between 0 and the maximum.
            if (target > maximum.getFloat()) {
                delta = maximum.getFloat() - offset.getFloat()
            } else if (target < 0.0f) {
                delta = -offset.getFloat()
            }
            offset.setFloat(offset.getFloat() + delta)
            // Returns the delta actually applied. With offset 30, maximum 100 and delta 90, the
            // target is 120, so the delta is trimmed to 70 and the offset lands on 100. A delta of
            // -50 becomes -30 and the offset becomes 0.
            delta
        }
        5 -> {
            val list = p as MutableList<Any?>
            // Adds the provider's current layout result to the list when one exists and returns
            // whether it did, so false goes with nothing added.
            val result = (captured as TextLayoutProvider).layoutState().layoutResult
            if (result != null) {
                list.add(result)
            }
            result != null
        }
        6 -> {
            val list = p as MutableList<Any?>
            val cache = (captured as TextLayoutHolder).layoutState()
            var result: LayoutResult? = null
            val layoutDirection = cache.layoutDirection
            // A result is built only when the cache has a layout direction, a density, a paragraph
            // and intrinsics; if any of these is null, nothing is added.
            if (layoutDirection != null) {
                val density = cache.density
                if (density != null) {
                    val text = AnnotatedText(6, cache.text, null)
                    if (cache.paragraph != null && cache.intrinsics != null) {
                        // The layout is rebuilt from the cached text, style, line settings and
                        // constraints with an empty placeholder list, reusing the cached layout
                        // size.
                        val constraints = ConstraintValues.copy(cache.constraints, 0, 0, 0, 0, 10)
                        val noPlaceholders: List<Nothing> = emptyList()
                        result = LayoutResult(
                            LayoutInput(
                                text,
                                cache.style,
                                noPlaceholders,
                                cache.maxLines,
                                cache.softWrap,
                                cache.overflow,
                                density,
                                layoutDirection,
                                cache.fontResolver,
                                constraints,
                            ),
                            MultiLineParagraph(
                                ParagraphMetrics(text, cache.style, noPlaceholders, density, cache.fontResolver),
                                constraints,
                                cache.maxLines,
                                cache.overflow == 2,
                            ),
                            cache.layoutSize,
                        )
                    }
                }
            }
            if (result != null) {
                list.add(result)
            }
            false
        }
        7 -> {
            (p as Number).toFloat()
            // The numeric argument is converted but not otherwise used; the panel is settled back
            // to its initial value and the result of settle is returned.
            PanelState.controllerOf(captured as PanelState).settle(PanelValue.INITIAL)
        }
        8 -> {
            (captured as NoArgCallback).invoke()
            Unit
        }
        9 -> {
            val state = p as PaymentState
            // Returns a copy of the payment state that carries the captured result wrapped in a
            // ResultState.
            PaymentState.copyWith(state, false, null, null, ResultState(captured as PaymentResult), 15)
        }
        10 -> {
            val state = p as PaymentState
            // Requires the state to hold an intent; !! throws NullPointerException otherwise.
            val intent = state.intent!!
            val fragment = (captured as Uri).fragment
            // Appends the polling flag and the deep link fragment to the intent URL, so base?id=1
            // with fragment k=v becomes base?id=1&startPolling=true&k=v. The copy records an
            // intermediate deeplink status with that URL.
            val url = intent.url + "&startPolling=true&" + fragment
            PaymentState.copyWith(state, false, null, ProcessingStatus.INTERMEDIATE_DEEPLINK, DeeplinkPayload(url), 5)
        }
        11 -> {
            // Forwards the selected method's code to the sink as a SelectedLpmEvent.
            val event = SelectedLpmEvent((p as SelectedPaymentMethod).code)
            (captured as LpmEventSink).accept(event)
            Unit
        }
        12 -> {
            (captured as BaseActivity).createRootScreen().handleBack()
            Unit
        }
        13 -> {
            val receiver = p as SemanticsPropertyReceiver
            // Tags the semantics node with the tag of the configured element.
            SemanticsDelegates.setTag(receiver, (captured as LpmScopeHolder).config.element.tag)
            Unit
        }
        14 -> {
            val holder = captured as LpmFormHolder
            // Reads the form payload's current value, hands it to the result callback, and only
            // then signals completion.
            val payload = (holder.formState as LpmFormState).payload
            (holder.onResult as ResultCallback).invoke(payload.value)
            (holder.onDone as CompletionCallback).invoke()
            Unit
        }
        15 -> {
            (captured as Continuation<Unit>).resumeWith(Result.success(Unit))
            Unit
        }
        16 -> {
            // Unregisters the captured frame callback from the shared choreographer so it no
            // longer runs on later frames.
            ChoreographerClock.choreographer.removeFrameCallback(captured as Choreographer.FrameCallback)
            Unit
        }
        17 -> {
            // Receives the effect job's completion cause, which may be null.
            val effectCause = p as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed")
            // Chaining the cause keeps the effect's failure visible through the cancellation.
            cancellation.initCause(effectCause)
            val recomposer = captured as RecomposerImpl
            // Every change happens under stateLock, so the phase, the runner job and the pending
            // work are updated together.
            synchronized(recomposer.stateLock) {
                val runnerJob = recomposer.runnerJob
                // With a runner job, the recomposer moves to ShuttingDown, cancels the job with
                // the chained exception, drops pending work and registers a completion callback
                // with the cause. Without one there is nothing to wait for, so it records the
                // close cause and goes straight to ShutDown.
                if (runnerJob != null) {
                    recomposer.state.value = RecomposerPhase.ShuttingDown
                    RecomposerImpl.sharedState
                    runnerJob.cancel(cancellation)
                    recomposer.pendingWork = null
                    runnerJob.invokeOnCompletion(CapturedCallback(recomposer, 14, effectCause))
                } else {
                    recomposer.closeCause = cancellation
                    recomposer.state.value = RecomposerPhase.ShutDown
                }
            }
            Unit
        }
        18 -> {
            (captured as ValueSink).accept(p)
            Unit
        }
        19 -> {
            (captured as LinkedHashSet<Any?>).add(p)
            Unit
        }
        20 -> {
            // Acts only when a manager exists, a fragment is attached at the container's id, and
            // the manager has not yet saved its state.
            val view: View = p as FragmentContainerView
            val fragmentManager = captured as FragmentManager?
            if (fragmentManager != null) {
                val fragment = fragmentManager.findFragmentById(view.id)
                if (fragment != null && !fragmentManager.isStateSaved) {
                    val transaction = androidx.fragment.app.a_2(fragmentManager)
                    transaction.g(fragment)
                    transaction.d(false)
                }
            }
            Unit
        }
        21 -> {
            (captured as androidx.compose.ui.node.a_2).U(p as ScreenDensity)
            Unit
        }
        22 -> {
            val signUpState = p as SignUpState
            val viewModel = captured as SignUpViewModel
            // Cancels any pending lookup before the state is updated.
            viewModel.pendingLookup.cancel(null)
            var current: Any?
            var uiState: SignUpUiState
            var form: SignUpFormState
            // Compare-and-set loop: it reads the current UI state, derives the form, and retries
            // if another writer changed the flow in between, so a concurrent update is not
            // overwritten.
            do {
                val stateFlow = viewModel.state
                current = stateFlow.value
                uiState = current as SignUpUiState
                // Ordinals 0 and 1 keep the existing form, ordinal 2 rebuilds it from the current
                // email, phone and name inputs, and any other ordinal throws BridgeException.
                form = when (signUpState.ordinal) {
                    0, 1 -> uiState.form
                    2 -> SignUpViewModel.createForm(
                        viewModel,
                        (viewModel.emailInput.valueProvider as Function0<*>).invoke() as String?,
                        (viewModel.phoneInput.valueProvider as Function0<*>).invoke() as String?,
                        (viewModel.nameInput.valueProvider as Function0<*>).invoke() as String?,
                    )
                    else -> throw BridgeException()
                }
            } while (!stateFlow.compareAndSet(current, SignUpUiState.copyWith(uiState, form, false, false, signUpState, 126)))
            Unit
        }
        23 -> {
            val key = p as String
            val deepLink = captured as NavBackStackState
            val argumentNames = deepLink.argumentNames
            // The query parameter map is built lazily, and reading it here forces it on first use.
            val parameters = ((deepLink.parameterMap as Lazy<*>).value as Map<*, *>).values
            val names = ArrayList<Any?>()
            for (parameter in parameters as Iterable<QueryParameter>) {
                names.addAll(parameter.argumentNames)
            }
            val required = names + argumentNames
            // Returns true when the key is not a known argument name. With argument names [id],
            // query parameter names [q] and no extra names, key id gives false and key page gives
            // true.
            !(((deepLink.extraArgumentNames as Lazy<*>).value as List<*>) + required).contains(key)
        }
        24 -> {
            val entry = p as BackStackEntry
            var result: Any? = null
            // Returns null when the entry has no destination or the provider cannot resolve it.
            val destination = entry.destination
            if (destination != null) {
                entry.arguments()
                val provider = captured as NavBackStackEntryProvider
                val resolved = provider.resolveDestination(destination)
                if (resolved != null) {
                    // An equal destination keeps the existing entry. A different one gets a new
                    // entry with merged arguments, using the controller's context, lifecycle state
                    // and state store.
                    if (resolved == destination) {
                        result = entry
                    } else {
                        val entryState = provider.state()
                        val arguments = resolved.mergeArguments(entry.arguments())
                        val controller = entryState.controller
                        result = NavEntryFactory.create(
                            controller.context,
                            resolved,
                            arguments,
                            controller.lifecycleState(),
                            controller.stateStore,
                        )
                    }
                }
            }
            result
        }
        25 -> {
            val bundle = p as Bundle?
            val stateContainer = NavControllerFactory.create(captured as Context)
            if (bundle != null) {
                // Uses the context's class loader so the saved parcelables in the bundle can be
                // unmarshalled.
                bundle.classLoader = stateContainer.context.classLoader
                stateContainer.navigatorStateToRestore = bundle.getBundle("android-support-nav:controller:navigatorState")
                stateContainer.backStackToRestore = bundle.getParcelableArray("android-support-nav:controller:backStack")
                val states = stateContainer.backStackStates
                // Clears any existing back stack states before the saved ones are restored.
                states.clear()
                val ids = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                val uuids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                if (ids != null && uuids != null) {
                    // Destination ids and back stack ids are paired by position, so the two saved
                    // lists must line up: ids [5, 7] with [a, b] map 5 to a and 7 to b.
                    var j = 0
                    for (i in ids.indices) {
                        stateContainer.backStackMap.put(ids[i], uuids[j])
                        j++
                    }
                }
                val origins = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                if (origins != null) {
                    // Each origin name keys its own saved entry array, which is restored into a
                    // deque in saved order.
                    for (origin in origins) {
                        val savedEntries = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$origin")
                        if (savedEntries != null) {
                            val entries = ArrayDeque<NavBackStackEntryState>(savedEntries.size)
                            for (savedEntry in savedEntries) {
                                entries.addLast(savedEntry as NavBackStackEntryState)
                            }
                            states.put(origin, entries)
                        }
                    }
                }
                // A missing flag reads as false.
                stateContainer.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            stateContainer
        }
        26 -> {
            val state = p as AccountState
            val payload = state.payload.value() as AccountPayload?
            val viewModel = captured as AccountViewModel
            // Selects the account only when its payload value is present; otherwise it logs an
            // error instead.
            if (payload != null) {
                AccountViewModel.selectAccount(viewModel, state.account, true, false)
            } else {
                viewModel.logger.error("account clicked without available payload.", null)
            }
            Unit
        }
        27 -> {
            (captured as Cancellable).cancel()
            Unit
        }
        28 -> {
            // Describes a two-element structure: a string type and a contextual value whose
            // descriptor name embeds the base class name, so a base named Shape gives
            // kotlinx.serialization.Polymorphic<Shape>. The serializer's annotations are copied
            // onto the builder.
            val builder = p as DescriptorBuilder
            DescriptorBuilder.element(builder, "type", TextSerializer.descriptor)
            val serializer = captured as PolymorphicTypeSerializer
            DescriptorBuilder.element(
                builder,
                "value",
                DescriptorFactory.build(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.name() + ">",
                    DescriptorKinds.CONTEXTUAL,
                    arrayOf<Descriptor>(),
                ),
            )
            builder.annotations = serializer.annotations
            Unit
        }
        else -> {
            // Without a validator every value is accepted.
            (captured as ValidatedField).validator?.accepts(p) ?: true
        }
    }
}
