/*
 * Routes many one-argument callbacks through one class. The constructor captures up to four values
 * and a case index, and invoke casts the key and those values to the types its case expects, then
 * runs that case. The cases clamp an animation to bounds, step a transition each frame, feed fling
 * deltas to a scroll receiver, and start and steer text input. Others navigate, register saveable
 * state, build lazy list content and launch payment confirmations. A wrong cast for the chosen
 * index throws ClassCastException when invoked, not when constructed. Case 3 returns an
 * InputDisposer, case 6 an EffectDisposable, and the rest return Unit.
 */
package app.animation

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.actions.ActionHandler
import app.compose.ComposableLambdas
import app.composables.ItemContentLambda
import app.confirmation.ConfirmStep
import app.confirmation.ConfirmationHandler
import app.confirmation.LaunchArgs
import app.confirmation.NextActionStep
import app.detail.DetailItemLambda
import app.detail.DetailModel
import app.detail.DetailPlaceholders
import app.effects.EffectDisposable
import app.events.EventSink
import app.focus.FocusTarget
import app.geometry.PackedOffset
import app.gestures.ScrollReceiver
import app.header.HeaderModel
import app.keys.ContentTypeLambda
import app.lambdas.SaveableValueSource
import app.lambdas.ScreenContentLambda
import app.lazylayout.LazyItemsScope
import app.listactions.ItemActions
import app.listitems.ListRowLambda
import app.loading.LoadState
import app.loading.LoadingState
import app.models.ListModel
import app.motion.MotionSupport
import app.navigation.BackStackItem
import app.navigation.DestinationNode
import app.navigation.NavigationController
import app.overview.OverviewModel
import app.overview.OverviewPlaceholders
import app.paymentlauncher.PaymentLauncher
import app.paymentmodel.IntentModel
import app.paymentmodel.PaymentConfirmParams
import app.paymentmodel.PaymentIntentModel
import app.paymentmodel.SetupConfirmParams
import app.paymentmodel.SetupIntentModel
import app.rows.ListItemLambda
import app.runtime.MutationPolicies
import app.runtime.StateHolder
import app.runtime.ValueState
import app.saveable.SaveableRegistry
import app.sections.SectionLambda
import app.selection.SelectionController
import app.snapshot.SnapshotValue
import app.summary.SummaryModel
import app.summary.SummaryPlaceholders
import app.text.AnnotatedText
import app.textfield.EditorInput
import app.textfield.EditorState
import app.textfield.HandleMode
import app.textfield.InputDisposer
import app.textinput.EditorValue
import app.textinput.ImeConfig
import app.textinput.InputService
import app.textinput.KeyboardCommand
import app.textinput.OffsetMapper

// One-argument lambda whose body is selected by caseIndex.
class DispatchLambda(
    val state0: Any?,
    val state1: Any?,
    val state2: Any?,
    val state3: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Convenience form for case 5 that reorders its arguments to match the casts in invoke. The
     * flag goes to state3, the controller to state0, the destination to state1 and the bundle to
     * state2.
     */
    constructor(navigated: Ref.BooleanRef, controller: NavigationController, destination: DestinationNode, bundle: Bundle?):
        this(controller, destination, bundle, navigated, 5)

    /**
     * The key's type depends on caseIndex. Any index other than 0 to 10, negatives included, falls
     * through to the payment branch.
     */
    override fun invoke(key: Any?): Any? {
        when(caseIndex) {
            0 -> {
                // Updates the scope from the animatable's internal state, then clamps the scope's
                // current value to the animatable's bounds. If clamping changed the value, it is
                // written to both the animatable's state and the target in state1, the scope is
                // cancelled and the flag in state3 is set. The optional callback in state2 runs in
                // both branches, but only after any clamped value is stored.
                val scope = key as AnimationScope
                val animatable = state0 as AnimatableValue
                MotionSupport.updateState(scope, animatable.internalState)
                val valueState = scope.valueState
                val clamped = AnimatableValue.clampToBounds(animatable, valueState.value)
                val unchanged = clamped == valueState.value
                val callback = state2 as ((Any?) -> Any?)?
                if (!unchanged) {
                    animatable.internalState.valueState.value = clamped
                    (state1 as AnimationTarget).valueState.value = clamped
                    if (callback != null) {
                        callback.invoke(animatable)
                    }
                    scope.cancel()
                    (state3 as Ref.BooleanRef).element = true
                } else if (callback != null) {
                    callback.invoke(animatable)
                }
                return Unit
            }
            1 -> {
                // The key is the frame time in nanoseconds. When state0 holds a ValueState, its
                // value overrides the key as the frame time used for play time. The start time
                // below is still taken from the key itself.
                val longValue = (key as Number).toLong()
                val value = (state0 as StateHolder).value as ValueState?
                val frameTime = if (value != null) (value.value as Number).toLong() else longValue
                val transition = state1 as TransitionState
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                val scope = state3 as CoroutineScope
                var i = 0
                val scaleRef = state2 as Ref.FloatRef
                // A start time of Long.MIN_VALUE means not started yet. A change in the context's
                // duration scale also restarts the transition: every animation is flagged to take
                // a new play start this frame, and the new scale is remembered.
                if (startTime == Long.MIN_VALUE || scaleRef.element != MotionSupport.durationScale(scope.coroutineContext)) {
                    transition.startTimeNanos = longValue
                    val size = animations.size
                    // The size check is needed because a do-while body runs once even on an empty
                    // list.
                    if (size > 0) {
                        val content = animations.content
                        var i1 = 0
                        do {
                            (content[i1] as TransitionAnimation).resetNeeded = true
                        } while (++i1 < size)
                    }
                    scaleRef.element = MotionSupport.durationScale(scope.coroutineContext)
                }
                val scale = scaleRef.element
                // With a scale of zero each animation jumps straight to its target and is flagged
                // for reset. runningState is left unchanged in that case.
                if (scale == 0.0F) {
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        do {
                            val animation = content[i] as TransitionAnimation
                            val target = animation.animation.targetValue
                            animation.valueState.value = target
                            animation.resetNeeded = true
                        } while (++i < size)
                    }
                } else {
                    // Play time is elapsed frame time divided by the scale. For example, frame
                    // 3_000_000_000 with start 1_000_000_000 and scale 2.0 gives 1_000_000_000.
                    val playTime = ((frameTime - transition.startTimeNanos) / scale).toLong()
                    val size = animations.size
                    var allFinished: Boolean
                    if (size > 0) {
                        val content = animations.content
                        allFinished = true
                        var i1 = 0
                        do {
                            val animation = content[i1] as TransitionAnimation
                            if (!animation.finished) {
                                val parent = animation.transition
                                val pending = false
                                parent.refreshPending.value = pending
                                // An animation flagged for reset starts counting from the current
                                // play time, so its elapsed time is zero on this frame.
                                if (animation.resetNeeded) {
                                    animation.resetNeeded = false
                                    animation.playStartNanos = playTime
                                }
                                val elapsed = playTime - animation.playStartNanos
                                val current = animation.animation.valueAtNanos(elapsed)
                                animation.valueState.value = current
                                animation.finished = animation.animation.finishedAtNanos(elapsed)
                            }
                            // Checked after the update, so an animation that finished on this
                            // frame does not keep the transition running.
                            if (!animation.finished) {
                                allFinished = false
                            }
                        } while (++i1 < size)
                    } else {
                        allFinished = true
                    }
                    // An empty animation list counts as all finished, so runningState becomes
                    // false.
                    val running = !allFinished
                    transition.runningState.value = running
                }
                return Unit
            }
            2 -> {
                // The scroll delta is the scope's current value minus the previous value kept in
                // state0. The velocity, converted back from the scope's vector, is stored in
                // state2.
                val scope = key as AnimationScope
                val valueState = scope.valueState
                val floatValue = (valueState.value as Number).toFloat()
                val previous = state0 as Ref.FloatRef
                var delta: Float = floatValue - previous.element
                var consumed: Float = (state1 as ScrollReceiver).scrollBy(delta)
                previous.element = (valueState.value as Number).toFloat()
                (state2 as Ref.FloatRef).element = (scope.typeConverter.convertFromVector.invoke(scope.velocityVector) as Number).toFloat()
                // Cancels once more than half a unit of the delta went unconsumed. For example, a
                // delta of 10 with 3 consumed leaves 7, so the animation stops.
                if (Math.abs(delta - consumed) > 0.5F) {
                    scope.cancel()
                }
                return Unit
            }
            3 -> {
                // Starts an input session only when a service exists and the editor has focus, and
                // stores that session on the editor. An InputDisposer is returned either way, even
                // when no session was started.
                val service = state0 as InputService?
                if (service != null) {
                    val editor = state1 as EditorState
                    if (editor.hasFocus()) {
                        val value = state2 as EditorValue
                        val options = state3 as ImeConfig
                        editor.inputSession = EditorInput.startInput(service, value, editor.editProcessor, options, editor.onValueChange, editor.onImeAction)
                    }
                }
                return InputDisposer()
            }
            4 -> {
                // The key carries the packed tap position. An unfocused editor requests focus. A
                // focused editor with an open session sends ShowKeyboard to the platform input.
                val position = (key as PackedOffset).packedValue
                val focus = state1 as FocusTarget
                val editor = state0 as EditorState
                if (!editor.hasFocus()) {
                    focus.requestFocus()
                } else {
                    val session = editor.inputSession
                    if (session != null && session.isOpen()) {
                        val command = KeyboardCommand.ShowKeyboard
                        session.platformInput.send(command)
                    }
                }
                // Focus is read again here rather than reusing the first check. Outside Selection
                // mode the tap goes through the layout and then the offset mapper to an offset in
                // the original text. In Selection mode the press goes to the selection controller
                // in state2 instead.
                if (editor.hasFocus()) {
                    if (editor.handleMode() != HandleMode.Selection) {
                        val layout = editor.layoutResult()
                        if (layout != null) {
                            val processor = editor.editProcessor
                            val mapper = state3 as OffsetMapper
                            val onValueChange = editor.onValueChange
                            val offset = mapper.toOriginal(layout.offsetForPosition(position, true))
                            // Reports a copy of the processor's current value whose selection is
                            // built from the mapped offset, passed twice.
                            onValueChange.invoke((processor.u as EditorValue).copy(selection = com.bumptech.glide.d_2.g(offset, offset)))
                            // Cursor handle mode is set only when the text is non-empty.
                            if ((editor.textDelegate.text as AnnotatedText).text.length > 0) {
                                val mode = HandleMode.Cursor
                                editor.handleModeState.value = mode
                            }
                        }
                    } else {
                        val offset = PackedOffset(position)
                        (state2 as SelectionController).onPress(offset)
                    }
                }
                return Unit
            }
            5 -> {
                // The flag in state3 is set before navigating, so it is already true while
                // navigateTo runs. Navigation receives the destination, the optional bundle, the
                // back stack entry from the key and an empty extras list.
                val entry = key as BackStackItem
                (state3 as Ref.BooleanRef).element = true
                val extras = emptyList<Any?>()
                val destination = state1 as DestinationNode
                val bundle = state2 as Bundle?
                (state0 as NavigationController).navigateTo(destination, bundle, entry, extras)
                return Unit
            }
            6 -> {
                // Wraps the value and inputs holders and the registry into a source, then reads
                // its current value. A non-null value the registry cannot save is rejected before
                // anything is registered.
                val valueHolder = state2 as StateHolder
                val inputsHolder = state3 as StateHolder
                val registry = state0 as SaveableRegistry
                val valueSource = SaveableValueSource(valueHolder, inputsHolder, registry)
                val current = valueSource.invoke()
                if (current != null && !registry.canBeSaved(current)) {
                    val message: String
                    if (current is SnapshotValue) {
                        val snapshot = current
                        // A snapshot value whose policy is none of the three built-in policies
                        // gets the custom-policy message. Otherwise the message names the held
                        // value.
                        message = if (snapshot.policy() !== MutationPolicies.equalPolicy && snapshot.policy() !== MutationPolicies.referencePolicy && snapshot.policy() !== MutationPolicies.neverEqualPolicy)
                            "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                        else "MutableState containing " + snapshot.value +
                            " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()."
                    } else {
                        message = current.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
                    }
                    throw IllegalArgumentException(message)
                }
                // Registers the source under the key in state1. The returned EffectDisposable
                // holds that registration.
                val registration = registry.registerProvider(state1 as String, valueSource)
                return EffectDisposable(5, registration)
            }
            7 -> {
                // Builds list content in a fixed order: a header item from state0, then a row item
                // from the list model in state1, then one item per element of the list in state3.
                // The row and the per-element items share the actions in state2.
                val scope = key as LazyItemsScope
                val header = state0 as HeaderModel
                LazyItemsScope.item(scope, null, ComposableLambdas.create(1612536507, ItemContentLambda(15, header), true), 3)
                val actions = state2 as ItemActions
                val model = state1 as ListModel
                LazyItemsScope.item(scope, null, ComposableLambdas.create(-1566980558, ListRowLambda(model, 13, actions), true), 3)
                val list = state3 as List<*>
                scope.items(list.size, null, ContentTypeLambda(6, list), ComposableLambdas.create(-632812321, ListItemLambda(list, 2, actions), true))
                return Unit
            }
            8 -> {
                val scope = key as LazyItemsScope
                // Uses the loaded data, if any. result only records whether the model branch ran.
                val model = (state0 as LoadState).dataOrNull() as DetailModel?
                val done = Unit
                val result: Unit?
                if (model != null) {
                    // With a model, the list gets a header, one item per model item, and a
                    // trailing section item that also receives the event sink in state3.
                    LazyItemsScope.item(scope, null, ComposableLambdas.create(-122728680, ItemContentLambda(18, model), true), 3)
                    val items = model.items
                    val size = items.size
                    val contentType = ContentTypeLambda(12, items)
                    val handler = state2 as ActionHandler
                    val loadState = state1 as LoadState
                    scope.items(size, null, contentType, ComposableLambdas.create(-632812321, DetailItemLambda(items, model, loadState, handler), true))
                    val events = state3 as EventSink
                    LazyItemsScope.item(scope, null, ComposableLambdas.create(-2117045745, SectionLambda(model, loadState, events, 4), true), 3)
                    result = done
                } else {
                    result = null
                }
                // Without data, a fixed placeholder header and body stand in for the whole list.
                if (result == null) {
                    LazyItemsScope.item(scope, null, DetailPlaceholders.emptyHeader, 3)
                    LazyItemsScope.addContent(scope, DetailPlaceholders.emptyBody)
                }
                return done
            }
            9 -> {
                // Adds a header and a screen content item for the overview model. A trailing
                // loading item is added only while state0 is a LoadingState.
                val scope = key as LazyItemsScope
                val model = state1 as OverviewModel
                LazyItemsScope.item(scope, null, ComposableLambdas.create(1679613299, ItemContentLambda(22, model), true), 3)
                val holder = state3 as StateHolder
                val focus = state2 as FocusTarget
                val loadState = state0 as LoadState
                LazyItemsScope.item(scope, null, ComposableLambdas.create(1180786524, ScreenContentLambda(focus, model, loadState, holder, 2), true), 3)
                if (loadState is LoadingState) {
                    LazyItemsScope.item(scope, null, OverviewPlaceholders.loadingItem, 3)
                }
                return Unit
            }
            10 -> {
                // Same layout as case 9, with the summary model and the summary placeholder.
                val scope = key as LazyItemsScope
                val model = state1 as SummaryModel
                LazyItemsScope.item(scope, null, ComposableLambdas.create(-1279854810, ItemContentLambda(23, model), true), 3)
                val holder = state3 as StateHolder
                val focus = state2 as FocusTarget
                val loadState = state0 as LoadState
                LazyItemsScope.item(scope, null, ComposableLambdas.create(601289103, ScreenContentLambda(focus, model, loadState, holder, 3), true), 3)
                if (loadState is LoadingState) {
                    LazyItemsScope.item(scope, null, SummaryPlaceholders.loadingItem, 3)
                }
                return Unit
            }
            else -> {
                // The confirmation type and an awaiting flag are saved before any launch. They are
                // stored even when no step matches below.
                val launcher = key as PaymentLauncher
                val args = state1 as LaunchArgs
                val confirmationType = args.confirmationType
                val handler = state0 as ConfirmationHandler
                handler.savedState.put(confirmationType, "DeferredIntentConfirmationType")
                val awaiting = true
                handler.savedState.put(awaiting, "AwaitingPaymentResult")
                val step = args.step
                val intent = state3 as IntentModel
                // A confirm step launches payment or setup confirmation according to the type of
                // its params. A next-action step chooses its handler by the intent type in state3.
                // Any other step, params or intent type launches nothing.
                if (step is ConfirmStep) {
                    val params = step.params
                    if (params is PaymentConfirmParams) {
                        launcher.confirmPayment(params)
                    } else if (params is SetupConfirmParams) {
                        launcher.confirmSetup(params)
                    }
                } else if (step is NextActionStep) {
                    val isPayment = intent is PaymentIntentModel
                    val clientSecret = step.clientSecret
                    if (isPayment) {
                        launcher.handlePaymentAction(clientSecret)
                    } else if (intent is SetupIntentModel) {
                        launcher.handleSetupAction(clientSecret)
                    }
                }
                return Unit
            }
        }
    }
}
