// The parts example's commands for part E (see PartsExample.kt): each job's command creates the
// first commit's class as its missing library caller would and hands it the line's input.
package parts

import actions.ActionHandler
import anchors.AnchoredState
import anchors.DensityNode
import app.animation.DispatchingLambda
import app.animation.LambdaDispatcher
import kotlinx.coroutines.launch
import ui.scroll.ScrollState
import ui.scroll.ScrollStateContent
import ui.scroll.ScrollStateFactory
import bringintoview.ViewportNode
import channel.ValueChannel
import checkout.CheckoutEvents
import checkout.ItemCallback
import checkout.ItemEventHandler
import clicks.ClickDebouncer
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.view.ShippingInfoWidget
import config.ScreenConfig
import databinding.HostLayoutBinding
import databinding.ShippingInfoWidgetBinding
import datastore.PreferencesStoreDelegate
import errors.FormError
import events.ChoiceState
import events.EventSink
import focus.FocusTarget
import forms.FormAction
import forms.FormState
import geometry.BoundsRect
import geometry.PackedOffset
import input.EditingValue
import input.ImeOptions
import input.SoftwareKeyboard
import items.Item
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import layout.LayoutLocals
import lazylist.ItemProvider
import lazylist.ItemProviderSource
import lazylist.ListScrollState
import model.ItemRef
import modifier.LocalConsumerNode
import nav.Navigator
import network.ApiRequest
import network.ApiRequestExecutor
import payments.SelectedMethod
import polling.PollingStatus
import polling.PollingUiState
import screens.ScreenModel
import selection.DefaultEntry
import selection.EntryStore
import selection.SinkEntry
import state.SnapshotValue
import text.StyledText
import textfield.DragHandle
import textfield.FieldState
import textselection.SelectionManager
import unit.PackedSize
import unit.ScreenDensity
import adapter.pager.FailureResult
import adapter.pager.ObservableAdapter
import adapter.pager.ObserverBridge
import adapter.pager.PagerSavedState
import android.app.Activity
import android.database.MatrixCursor
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.Choreographer
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.animation.AnimatableValue
import app.animation.AnimatedValue
import app.animation.AnimationScope
import app.animation.AnimationTarget
import app.animation.DispatchLambda
import app.animation.StepLoop
import app.animation.TransitionAnimation
import app.animation.TransitionState
import app.gestures.ScrollReceiver
import app.animation.AnimationVector
import app.animation.ConvertedValueMap
import app.animation.IntSpecHolder
import app.animation.KeyframeEntry
import app.animation.MappingLambda
import app.animation.SpecProvider
import app.animation.SpringSpec
import app.animation.SuspendCollector
import app.animation.TwoWayConverter
import app.animation.ValueHolder
import app.compose.ui.ClickThrottle
import app.compose.ui.ComposeScreens
import app.compose.ui.ContentLambda
import app.compose.ui.ScreenLambda
import app.compose.ui.HapticClickAction
import app.compose.ui.ThrottledClickAction
import app.compose.ui2.CallHolder
import app.compose.ui2.ChoreographerCoroutine
import app.compose.ui2.ComposableSingletons
import app.compose.ui2.DefaultState
import app.compose.ui2.GlobalStateHolder
import app.compose.ui2.LocalHolder
import app.compose.ui2.FloatValueComparator
import app.compose.ui2.FrameDispatcher
import app.compose.ui2.LifecycleEventMap
import app.compose.ui2.ParagraphBoundaryIterator
import app.compose.ui2.SnapshotStateHolder
import app.compose.ui2.ViewConfigurationWrapper
import app.ui2.ViewUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows
import path.commands.RelativeVerticalTo
import path.commands.VerticalTo
import semantics.SemanticsNode
import snapshot.GlobalSnapshots
import snapshot.IdSet
import snapshot.StateSnapshot
import semantics.SemanticsProperties
import ui.focus.ViewActionRunnable
import widget.CursorListAdapter
import widget.DropDownPopup
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

private fun words(arguments: String) = arguments.split(Regex("\\s+")).filter { it.isNotEmpty() }

/** An activity with one text field, for the jobs that act on a view. */
private fun activityWithField(requested: MutableList<Rect> = ArrayList()): Pair<Activity, EditText> {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val field = EditText(activity)
    val parent = object : FrameLayout(activity) {
        // Unlike a plain FrameLayout, whose inherited ViewGroup method only returns false, this
        // parent also keeps a copy of every rectangle a child asks to show, so E-34 can print the
        // requests. It still returns false, so nothing scrolls. The copy means a later change to
        // the caller's Rect does not alter what was recorded.
        override fun requestChildRectangleOnScreen(child: View, rectangle: Rect, immediate: Boolean): Boolean {
            requested.add(Rect(rectangle))
            return false
        }
    }
    activity.setContentView(parent.apply { addView(field, 200, 50) })
    field.layout(10, 20, 210, 70)
    activity.getSystemService(InputMethodManager::class.java)!!.hideSoftInputFromWindow(field.windowToken, 0)
    return activity to field
}

/** The receiver of the success and failure function references of E-6. */
class ResultRecorder(private val events: MutableList<Any?>) {
    fun onSuccess() = events.add("success")

    fun onFailure(error: Throwable) = events.add("failure: ${error.message}")

    fun onText(text: String) = events.add("text $text")
}

val partECommands: Map<String, PartsCommand> = mapOf(
    // E-1 [back] [test] [logo-hidden] [elevated] <Light|Dark|Other>: the payment sheet's top bar;
    // prints the nodes emitted, then what clicking each button did
    "E-1" to { arguments ->
        val parts = words(arguments)
        val events = ArrayList<String>()
        val controller = U1.A_2().apply { navigate(U1.v_2("start")) }
        if ("back" in parts) controller.navigate(U1.v_2("next"))
        val dispatcher = f.v_2().apply { callbacks.add { events.add("back pressed") } }
        val state = x8.b_2("logo-hidden" in parts, false, true, F8.l_2.valueOf(parts.last()), "test" in parts, "elevated" in parts, "elevated" in parts)
        val composer = S.w_2()
        composer.provide(arrayOf(C8.s_2.a.b(controller), g.f_2.local.b(g.f_2.Owner { dispatcher }))) {
            ComposeScreens.TopAppBar(state, { events.add("closed") }, composer, 0)
        }
        composer.clickables.forEach { it() }
        "${composer.emitted}, clicks: $events"
    },
    // E-3 [attach] [#rrggbb]: inflates the buy button's binding into a parent
    "E-3" to { arguments ->
        val parts = words(arguments)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val color = parts.firstOrNull { it.startsWith("#") }?.let { android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor(it)) }
        val button = S.x_2.J<Any?>(null, S.Y_2.x)
        val binding = ContentLambda(R9.f_2(R9.f_2.Appearance(color)), context, button, 1)
            .invoke(android.view.LayoutInflater.from(context), parent, "attach" in parts) as M7.j_2
        val primary = button.value as com.stripe.android.paymentsheet.ui.PrimaryButton
        "binding root ${binding.a.javaClass.simpleName} in parent: ${parent.childCount == 1}, button ${primary === binding.b}, " +
            "tint #${Integer.toHexString(primary.backgroundTintList!!.defaultColor)}, corner ${primary.C} px, border ${primary.D} px"
    },
    // E-4 <groups a,b,c> <anchor index|removed> <inserted groups ...>: replays the changes, then moves
    // the anchored group into the slots
    "E-4" to { arguments ->
        val parts = words(arguments)
        val table = S.B0_2(parts[0].split(',').toMutableList())
        val slots = S.E0_2(S.B0_2())
        val changes = ArrayList(parts.drop(2).map { group ->
            object : (Any?, Any?, Any?) -> Any? {
                override fun invoke(first: Any?, second: Any?, third: Any?): Any? = (second as S.E0_2).insert(group)
            }
        })
        val anchor = S.d_2(if (parts[1] == "removed") Int.MIN_VALUE else parts[1].toInt())
        ContentLambda(table, anchor, changes, 2).invoke(S.a_2(), slots, S.B_2())
        "slots ${slots.table.groups}, table ${table.groups}, writer open ${table.y}"
    },
    // E-5 field <label> <text> <typed> | item <label> <id> | check <label|-> <checked> <enabled> |
    // title <text> <enabled> <selected> | row <Default|Compact> <flag> <flag>: Stripe form rows
    "E-5" to { arguments ->
        val parts = words(arguments)
        val composer = S.w_2()
        val events = ArrayList<Any?>()
        when (parts[0]) {
            "field" -> {
                val text = S.x_2.J<Any?>(parts[2], S.Y_2.x)
                val recorder = ResultRecorder(events)
                ContentLambda(g0.m(parts[1]), text, Q9.a_2(1, recorder, ResultRecorder::class.java, "onText", "onText(Ljava/lang/String;)V", 0, 9), 3).invoke(null, composer, 0)
                composer.inputs.forEach { it(parts[3]) }
                events.add("state ${text.value}")
            }
            "item" -> {
                val handler = object : G9.u_2 {
                    override fun invoke(p1: Any?): Any? = events.add("chosen $p1")
                }
                ContentLambda(g8.k_2(parts[1]), z8.e_2(parts[2]), handler, 4).invoke(null, composer, 0)
                composer.clickables.forEach { it() }
            }
            "check" -> {
                val label = parts[1].takeIf { it != "-" }
                val checked = S.x_2.J<Any?>(parts[2].toBoolean(), S.Y_2.x)
                val screen = v9.L_2(v9.L_2.State(v9.L_2.Config(v9.L_2.Text(label))))
                ContentLambda(screen, checked, S.x_2.J(parts[3].toBoolean(), S.Y_2.x), 5).invoke(null, composer, 0)
                composer.inputs.forEach { it(!parts[2].toBoolean()) }
                events.add("checked ${checked.value}")
            }
            "title" -> ScreenLambda(parts[1], parts[2].toBoolean(), parts[3].toBoolean(), 0).invoke(composer, 0)
            else -> ScreenLambda(parts[2].toBoolean(), parts[3].toBoolean(), f8.d_2.valueOf(parts[1]), 0, 2).invoke(composer, 0)
        }
        "${composer.emitted} $events"
    },
    // E-2 <destination|back> ...: a NavController moves; prints the back icon state after each step
    "E-2" to { arguments ->
        val controller = U1.A_2()
        val canShowBackIcon = S.x_2.J(false, S.Y_2.x)
        A.O_2(controller, 15, canShowBackIcon).invoke(S.x_2.DisposableEffectScope)
        words(arguments).map { step ->
            if (step == "back") controller.popBackStack() else controller.navigate(U1.v_2(step))
            "$step:${canShowBackIcon.value}"
        }
    },
    // E-6 link <flag> | registry <flag> <key> <keys...> | result ok|<error message> | ...
    "E-6" to { arguments ->
        val parts = words(arguments)
        val events = ArrayList<Any?>()
        val shown = S.x_2.J(true, S.Y_2.x)
        when (parts[0]) {
            "link" -> {
                val second = object : A.e_2 {
                    override fun invoke(): Any? = events.add("callback")
                }
                HapticClickAction(parts[1].toBoolean(), G9.l_2({ events.add("p $it") }, { events.add("o $it") }), second, 1).invoke()
                events
            }
            "registry" -> {
                val registry = t.f_2().apply { parts.drop(3).forEach { providers[it] = it } }
                HapticClickAction(parts[1].toBoolean(), Va.h_2(registry), parts[2], 2).invoke()
                "providers ${registry.providers.keys}"
            }
            "callback" -> {
                val kind = parts[1].toInt()
                val value: Any? = when (kind) {
                    1 -> parts[2]
                    2 -> a9.g_2(parts[2])
                    3 -> B9.c_2(parts[2])
                    4 -> D9.B_2(parts[2])
                    5, 6 -> e9.z1_2(parts[2])
                    7 -> D0.j_2()
                    else -> parts[2]
                }
                val captured: Any? = when (kind) {
                    0, 8 -> parts.getOrNull(3)
                    7 -> object : () -> Any? {
                        override fun invoke(): Any? = events.add("clicked")
                    }
                    else -> { event: Any? -> events.add(event) }
                }
                val result = ui.scroll.ScrollStateCallback(kind, captured).invoke(value)
                if (value is D0.j_2) ((value.properties[D0.i_2.b] as D0.a_2).action)()
                "$result $events"
            }
            "entries", "dismiss", "form", "action", "choice", "sink", "chosen", "item", "checkout" -> {
                val (kind, first, second) = when (parts[0]) {
                    "entries" -> Triple(10, EntryStore(listOf(DefaultEntry)), SinkEntry(parts.getOrNull(1)))
                    "dismiss" -> Triple(12, { events.add("dismissed, shown=${shown.value}") }, shown)
                    "form" -> Triple(13, FormState(true, "header", true, false, false, "title", null, "label", parts.getOrNull(2)?.let { SelectedMethod(it) }, null, null), FormError(parts[1]))
                    "action" -> Triple(14, ActionHandler { events.add("action $it") }, FormAction(parts[1]))
                    "choice" -> Triple(23, EventSink { events.add(it) }, S.x_2.J(ChoiceState(parts[1]), S.Y_2.x))
                    "sink" -> Triple(24, ScreenModel(), ScreenConfig(parts[1]))
                    "chosen" -> Triple(27, ItemEventHandler { events.add(it) }, ItemRef(parts[1]))
                    "item" -> Triple(28, ItemCallback { events.add("callback $it") }, Item(parts[1]))
                    else -> Triple(29, CheckoutEvents { events.add(it) }, Item(parts[1]))
                }
                val result = DispatchingLambda(first, kind, second).invoke()
                when (first) {
                    is EntryStore -> first.entries.value
                    is ScreenModel -> first.actions.posted
                    else -> if (result == Unit) events else result
                }
            }
            else -> {
                val recorder = ResultRecorder(events)
                val ok = parts[1] == "ok"
                ThrottledClickAction(
                    ok, C8.c_2(0, recorder, ResultRecorder::class.java, "onSuccess", "onSuccess()V", 0, 16),
                    Q9.a_2(1, recorder, ResultRecorder::class.java, "onFailure", "onFailure(Ljava/lang/Throwable;)V", 0, 7),
                    IllegalStateException(parts.drop(1).joinToString(" ")),
                ).invoke()
                events
            }
        }
    },
    // E-7 <flag> <ms before each click> ...: clicks a throttled clickable; prints clicks run and the haptic
    "E-7" to { arguments ->
        val parts = words(arguments)
        if (parts[0] == "debounce") {
            var clicks = 0
            val action = DispatchingLambda(ClickDebouncer(), 6, { clicks++ })
            return@to "clicks run " + parts.drop(1).map { wait ->
                Thread.sleep(wait.toLong())
                val before = clicks
                action.invoke()
                clicks > before
            }
        }
        val (_, view) = activityWithField()
        val throttle = ClickThrottle()
        var clicks = 0
        val action = ThrottledClickAction(throttle, parts[0].toBoolean(), view, { clicks++ })
        val ran = parts.drop(1).map { wait ->
            Thread.sleep(wait.toLong())
            val before = clicks
            action.invoke()
            clicks > before
        }
        "clicks run $ran, haptic ${Shadows.shadowOf(view).lastHapticFeedbackPerformed()}"
    },
    // E-8 spring <damping> <stiffness> [<threshold>] | delay <ms> | keyframes <duration> <ms:value> ...
    "E-8" to { arguments ->
        val parts = words(arguments)
        val converter = TwoWayConverter({ AnimationVector((it as Float)) }, { (it as AnimationVector).values[0] })
        val spec: SpecProvider = when (parts[0]) {
            "spring" -> SpringSpec(parts[1].toFloat(), parts[2].toFloat(), parts.getOrNull(3)?.toFloat())
            "delay" -> IntSpecHolder(parts[1].toInt())
            else -> ConvertedValueMap(ValueHolder(parts.drop(2).associate {
                it.substringBefore(':').toInt() to KeyframeEntry(it.substringAfter(':').toFloat(), "LinearEasing")
            }, parts[1].toInt()))
        }
        val same: SpecProvider = when (spec) {
            is SpringSpec -> SpringSpec(spec.dampingRatio, spec.stiffness, spec.initialValue)
            is IntSpecHolder -> IntSpecHolder(spec.value)
            else -> ConvertedValueMap((spec as ConvertedValueMap).data.copy())
        }
        "${spec.convert(converter)}, equal to a copy ${spec == same}, hash ${spec.hashCode() == same.hashCode()}"
    },
    // E-9 <from> <to> <duration ms> <frames> [scale <s>] [policy]: an infinite transition's frame loop
    // on the main thread's frames; prints the animated value and the running state after each frame
    "E-9" to { arguments ->
        val parts = words(arguments)
        val transition = TransitionState()
        val animation = TransitionAnimation(transition, parts[0].toFloat(), parts[1].toFloat(), parts[2].toLong() * 1_000_000)
        transition.animations = TransitionState.Animations(arrayOf(animation))
        var context: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.Unconfined
        parts.indexOf("scale").takeIf { it >= 0 }?.let { context += Z7.B_2.DurationScale(parts[it + 1].toFloat()) }
        if ("policy" in parts) context += object : y0.a0_2 {
            override val key: kotlin.coroutines.CoroutineContext.Key<*> get() = y0.a0_2.t
        }
        val errors = ArrayList<Throwable>()
        val scope = Tb.e_2(context + kotlinx.coroutines.CoroutineExceptionHandler { _, e -> errors.add(e) })
        val job = scope.launch { StepLoop(S.x_2.J<Any?>(null, S.Y_2.x), transition).invoke(scope) }
        val frames = (1..parts[3].toInt()).map {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            "%.2f".format(animation.valueState.value as Float) + if (transition.runningState.value == true) "" else " (not running)"
        }
        job.cancel()
        if (errors.isNotEmpty()) "error ${errors.first()}" else frames
    },
    // E-10 <from> <to>: animates a value to the target, then the listener gets the value
    "E-10" to { arguments ->
        val parts = words(arguments)
        if (parts[0] == "clamp") {
            // an Animatable's frame with bounds: the value is clamped, the animation ends
            val animatable = AnimatableValue(0f, parts[2].toFloat(), parts[3].toFloat())
            val frame = AnimationScope(parts[1].toFloat(), TwoWayConverter({ it }, { it }), null)
            val target = AnimationTarget()
            val ended = Ref.BooleanRef()
            val heard = ArrayList<Any?>()
            DispatchLambda(animatable, target, { it: Any? -> heard.add((it as AnimatableValue).internalState.valueState.value) }, ended, 0).invoke(frame)
            return@to "value ${animatable.internalState.valueState.value}, end ${target.valueState.value}, cancelled ${frame.cancelled}, ended ${ended.element}, listener heard $heard"
        }
        if (parts[0] == "fling") {
            // fling frames at the given values into a receiver that takes at most its limit each frame
            val limit = parts.last().toFloat()
            val previous = Ref.FloatRef()
            val velocity = Ref.FloatRef()
            var scrolled = 0f
            val receiver = ScrollReceiver { delta -> delta.coerceIn(-limit, limit).also { scrolled += it } }
            val frame = AnimationScope(0f, TwoWayConverter({ it }, { (it as AnimationVector).values[0] }), null)
            val frames = parts.drop(1).dropLast(1).map { value ->
                frame.valueState.value = value.toFloat()
                frame.velocityVector = AnimationVector(value.toFloat() * 2)
                DispatchLambda(previous, receiver, velocity, null, 2).invoke(frame)
                "scrolled $scrolled${if (frame.cancelled) " cancelled" else ""}"
            }
            return@to "$frames, velocity ${velocity.element}"
        }
        val (from, to) = parts.map { it.toFloat() }
        val owner = AnimatedValue(from)
        val heard = ArrayList<Any?>()
        val listener: (Any?) -> Any? = { heard.add(it) }
        val collector = SuspendCollector(to, owner, S.x_2.J(SpringSpec(), S.Y_2.x), S.x_2.J(listener, S.Y_2.x), null)
        collector.invoke(Tb.e_2(EmptyCoroutineContext), Continuation<Any?>(EmptyCoroutineContext) {})
        "value ${owner.currentValue()}, listener heard $heard"
    },
    // E-11 long <n> | snapshot <id> | statics: the runtime's state plumbing
    "E-11" to { arguments ->
        val parts = words(arguments)
        when (parts[0]) {
            "state" -> LambdaDispatcher(5, MutableStateFlow(parts[1])).invoke()
            "answer" -> LambdaDispatcher(7, C.N_2 { parts[1].toBoolean() }).invoke()
            "keyboard" -> LambdaDispatcher(26, com.google.android.gms.internal.measurement.Q1_2().apply { v.value = parts[1].toBoolean() }).invoke()
            "frame" -> {
                // a suspended process resumes through its frame: the label's high bit is set, the
                // value kept, and process runs again with the frame
                val labels = ArrayList<String>()
                val processor = object : app.compose.ui2.StateProcessor() {
                    override fun process(frame: app.compose.ui2.ContinuationState): Any? {
                        labels.add("label 0x${Integer.toHexString(frame.label)} result ${frame.result}")
                        return "done"
                    }
                }
                val frame = app.compose.ui2.ContinuationState(processor, null)
                frame.label = parts[1].toInt()
                (frame as kotlin.coroutines.Continuation<Any?>).resumeWith(Result.success(parts[2]))
                "$labels"
            }
            "channel" -> ValueChannel().also { DispatchingLambda(it, 0, parts[1]).invoke() }.values
            "local" -> {
                val result = Ref.ObjectRef<Any?>()
                val provided = if (parts[1] == "-") emptyMap() else mapOf<Any?, Any?>(LayoutLocals.containerLocal to parts[1])
                DispatchingLambda(result, 1, LocalConsumerNode(provided)).invoke()
                "container ${result.element}"
            }
            "flow" -> {
                val source = MutableStateFlow(parts[1])
                val mapped = DispatchingLambda({ value: Any? -> MutableStateFlow("mapped $value") }, source).invoke()
                "$mapped, ${DispatchingLambda({ value: Any? -> "plain $value" }, 3, source).invoke()}"
            }
            "long" -> MappingLambda({ "delegate got ${it!!::class.simpleName} $it" }, 0).invoke(parts[1].toInt())
            "snapshot" -> {
                val snapshot = MappingLambda({ StateSnapshot(parts[1].toInt(), it as IdSet) }, 1).invoke(IdSet())
                "$snapshot, open ${GlobalSnapshots.openIds.ids}"
            }
            else -> "holder ${GlobalStateHolder.ref.get() === DefaultState.INSTANCE}, call ${CallHolder.DEFAULT}, " +
                "singleton key ${ComposableSingletons.composable.key}, local ${LocalHolder.defaultLocal.javaClass.simpleName}"
        }
    },
    // E-12 <key> text <value> | number <n> | object | state <value> [custom]: registers a saveable value
    "E-12" to { arguments ->
        val parts = words(arguments)
        val value: Any? = when (parts[1]) {
            "text" -> parts[2]
            "number" -> parts[2].toInt()
            "state" -> app.snapshot.SnapshotValue(parts[2], if ("custom" in parts) S.Y_2 { _, _ -> true } else app.runtime.MutationPolicies.equalPolicy)
            else -> Any()
        }
        val registry = app.saveable.SaveableRegistry()
        val disposable = DispatchLambda(registry, parts[0], S.x_2.J(value, S.Y_2.x), S.x_2.J<Any?>(null, S.Y_2.x), 6).invoke(null) as app.effects.EffectDisposable
        val saved = registry.performSave()
        disposable.dispose()
        "saved $saved, after dispose ${registry.performSave()}"
    },
    // E-13 <n>: n frame callbacks and a task on the UI dispatcher; prints what ran at the frame
    "E-13" to { arguments ->
        val ran = ArrayList<String>()
        val dispatcher = FrameDispatcher(Choreographer.getInstance(), Handler(Looper.getMainLooper()))
        repeat(words(arguments).firstOrNull()?.toInt() ?: 1) { index ->
            dispatcher.postFrameCallback { nanos -> ran.add("frame $index at ${nanos / 1_000_000} ms") }
        }
        dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable { ran.add("task") })
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        val choreographer = ChoreographerCoroutine(2, null).invoke(Tb.e_2(kotlin.coroutines.EmptyCoroutineContext), null)
        "$ran, frameScheduled=${dispatcher.frameScheduled}, choreographer ${if (choreographer === Choreographer.getInstance()) "of this thread" else choreographer}"
    },
    // E-14 <Lifecycle event>: the root view's touch configuration, state and the event's case
    "E-14" to { arguments ->
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val touch = ViewConfigurationWrapper(ViewConfiguration.get(context))
        val minimum = touch.minimumTouchTargetSize
        val event = Lifecycle.Event.valueOf(words(arguments).firstOrNull() ?: "ON_ANY")
        // the text toolbar of the root view: its state, and its action mode cleared when destroyed
        val owner = app.compose.ui2.OwnerView(context)
        val toolbar = app.compose.ui2.ActionModeCallbackHolder(owner)
        toolbar.actionMode = owner.startActionMode(object : android.view.ActionMode.Callback {
            override fun onCreateActionMode(mode: android.view.ActionMode, menu: android.view.Menu) = true
            override fun onPrepareActionMode(mode: android.view.ActionMode, menu: android.view.Menu) = false
            override fun onActionItemClicked(mode: android.view.ActionMode, item: android.view.MenuItem) = false
            override fun onDestroyActionMode(mode: android.view.ActionMode) {}
        }) ?: object : android.view.ActionMode() {
            override fun setTitle(title: CharSequence?) {}
            override fun setTitle(resId: Int) {}
            override fun setSubtitle(subtitle: CharSequence?) {}
            override fun setSubtitle(resId: Int) {}
            override fun setCustomView(view: View?) {}
            override fun invalidate() {}
            override fun finish() {}
            override fun getMenu(): android.view.Menu? = null
            override fun getTitle(): CharSequence? = null
            override fun getSubtitle(): CharSequence? = null
            override fun getCustomView(): View? = null
            override fun getMenuInflater(): android.view.MenuInflater? = null
        }
        val modeBefore = toolbar.actionMode != null
        toolbar.callbacks.onDestroy?.invoke()
        val render = app.compose.ui2.RenderNodeHolder(owner).renderNode
        val saved = app.compose.ui2.LifecycleSavedStateOwner(object : androidx.lifecycle.F_2 {
            override fun lifecycle(): Lifecycle = throw UnsupportedOperationException()
        }, object : savedstate.SavedStateOwner {})
        "toolbar state ${toolbar.state}, action mode $modeBefore -> ${toolbar.actionMode != null} after destroy, rect ${toolbar.callbacks.rect}, " +
            "render node ${render.javaClass.simpleName}, input ${app.compose.ui2.PlatformBridge(owner).owner === owner}, owners ${saved.savedStateOwner != null}, " +
        "touchSlop=${touch.touchSlop} longPress=${touch.longPressTimeoutMillis} ms minTarget=" +
            "${Float.fromBits((minimum shr 32).toInt())}x${Float.fromBits(minimum.toInt())} " +
            "focused=${SnapshotStateHolder().state.value} keys=${SnapshotStateHolder.sharedState.value} " +
            "$event case ${LifecycleEventMap.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`[event.ordinal]}"
    },
    // E-15 <text, \n for a line break> <following|preceding> <offset>; E-15 sort <order|-> ...
    "E-15" to { arguments ->
        val parts = words(arguments)
        if (parts.first() == "semantics") {
            // a layout node's chain of semantics nodes, each merging its descendants or not
            val nodes = parts.drop(1).map { x0.g0_2(it.toBoolean()) }
            nodes.zipWithNext { node, next -> node.y = next }
            val layoutNode = androidx.compose.ui.node.a_2().apply { P.f = nodes.firstOrNull(); config = "config" }
            val merging = ViewUtils.findMergingSemanticsNode(layoutNode)
            return@to "merging node ${nodes.indexOf(merging)}, semantics node ${nodes.indexOf(ViewUtils.createSemanticsNode(layoutNode, true).node)}"
        }
        if (parts.first() == "words") {
            val paint = android.text.TextPaint().apply { textLocale = java.util.Locale.forLanguageTag(parts[1]) }
            val text = parts.drop(2).joinToString(" ")
            return@to (LambdaDispatcher(20, F0.a_2(F0.a_2.Intrinsics(paint), F0.a_2.Layout(text))).invoke() as H0.a_2).boundaries
        }
        if (parts.first() == "sort") {
            val nodes = parts.drop(1).mapIndexed { index, order ->
                SemanticsNode(index).also { node -> order.toFloatOrNull()?.let { node.getConfig()[SemanticsProperties.SortOrder] = it } }
            }
            nodes.sortedWith(FloatValueComparator() as Comparator<SemanticsNode>)
        } else {
            val iterator = ParagraphBoundaryIterator()
            iterator.initialize(parts[0].replace("\\n", "\n"))
            val offset = parts[2].toInt()
            val range = if (parts[1] == "following") iterator.following(offset) else iterator.preceding(offset)
            range?.let { "${it[0]}..${it[1]}" } ?: "none"
        }
    },
    // E-16 value <sel start,end> <composition|-> <new start,end> <new composition|-> | ime <action> |
    // tap <focused> <session open> | drag <text> <Cursor|SelectionStart|SelectionEnd> <x> <handle width> | hide
    "E-16" to { arguments ->
        val parts = words(arguments)
        if (parts[0] == "key") {
            val action = when (parts[1]) { "down" -> android.view.KeyEvent.ACTION_DOWN; "up" -> android.view.KeyEvent.ACTION_UP; else -> 2 }
            return@to "key type ${ViewUtils.keyEventType(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_A))}"
        }
        if (parts[0] == "handle") return@to S.w_2().also {
            ViewUtils.selectionHandle(PackedOffset.pack(parts[4].toFloat(), parts[5].toFloat()), parts[1].toBoolean(), Q0.k_2.valueOf(parts[2]),
                parts[3].toBoolean(), ui.Modifier(), it, 0)
        }.emitted
        fun range(text: String) = if (text == "-") null else text.split(',').let { (it[0].toLong() shl 32) or it[1].toLong() }
        val service = FieldState.Service()
        val events = ArrayList<Any?>()
        when (parts[0]) {
            "value" -> {
                val state = S.x_2.J(EditingValue(StyledText("abc"), range(parts[1])!!, range(parts[2])), S.Y_2.x)
                val newValue = EditingValue(StyledText("abd"), range(parts[3])!!, range(parts[4]))
                DispatchingLambda(newValue, 17, state).invoke()
                "value replaced ${state.value === newValue}"
            }
            "session" -> {
                val input = app.textinput.InputService()
                val editor = app.textfield.EditorState(parts[1].toBoolean(), app.textfield.EditProcessor(null), { events.add(it) }, null, null, app.textfield.TextDelegate(null), app.textfield.HandleMode.None)
                val result = DispatchLambda(input, editor, app.textinput.EditorValue("abc", 0L), app.textinput.ImeConfig(6), 3).invoke(null)
                "${result?.javaClass?.simpleName}, session started ${input.started}, open ${editor.inputSession?.isOpen() ?: false}"
            }
            "press" -> {
                val input = app.textinput.InputService()
                val processor = app.textfield.EditProcessor(app.textinput.EditorValue(parts[4], 0L))
                val editor = app.textfield.EditorState(parts[1].toBoolean(), processor, { events.add(it) }, null,
                    app.textfield.TextLayout(parts[4], 10f), app.textfield.TextDelegate(app.text.AnnotatedText(parts[4])), app.textfield.HandleMode.valueOf(parts[2]))
                editor.inputSession = app.textfield.InputSession(input)
                val focus = app.focus.FocusTarget()
                val selection = app.selection.SelectionController()
                DispatchLambda(editor, focus, selection, app.textinput.OffsetMapper { it }, 4).invoke(app.geometry.PackedOffset(PackedOffset.pack(parts[3].toFloat(), 5f)))
                "focus requested ${focus.requested}, keyboard ${input.sent}, values ${events.map { v -> (v as app.textinput.EditorValue).selection.let { "${it shr 32}..${it and 0xffffffffL}" } }}, " +
                    "mode ${editor.handleModeState.value}, selection presses ${selection.presses.size}"
            }
            "paragraphs" -> {
                val text = parts[1].replace("\\n", "\n")
                val layout = android.text.StaticLayout.Builder.obtain(text, 0, text.length, android.text.TextPaint(), 500).build()
                (LambdaDispatcher(24, G0.q_2(layout)).invoke() as G0.e_2).paragraphStarts
            }
            "ime" -> {
                val field = FieldState(true, null, null, null, null) { events.add(it) }
                "${DispatchingLambda(field, 18, ImeOptions(parts[1].toInt())).invoke()} $events"
            }
            "tap" -> {
                val field = FieldState(parts[1].toBoolean(), FieldState.Session(parts[2].toBoolean(), service), null, null, null) { }
                val focus = FocusTarget()
                "${DispatchingLambda(field, 19, focus).invoke()} focus requested ${focus.focused}, keyboard ${service.sent}"
            }
            "drag" -> {
                val text = parts[1].replace("\\n", "\n")
                val layout = FieldState.TextLayout(text, 10f, 20f)
                val field = FieldState(true, null, FieldState.LayoutHolder(layout, FieldState.Coordinates(0f, 0f)), FieldState.TextDelegate(StyledText(text)), FieldState.Coordinates(0f, 0f)) { }
                val manager = SelectionManager(
                    EditingValue(StyledText(text), (1L shl 32) or 3L, null),
                    S.x_2.J<Any?>(DragHandle.valueOf(parts[2]), S.Y_2.x),
                    S.x_2.J<Any?>(PackedOffset(PackedOffset.pack(parts[3].toFloat(), 5f)), S.Y_2.x),
                    field,
                )
                DispatchingLambda(manager, 20, S.x_2.J<Any?>(PackedSize(parts[4].toLong() shl 32), S.Y_2.x)).invoke()
            }
            else -> {
                val keyboard = SoftwareKeyboard()
                DispatchingLambda(keyboard, 25, { events.add("callback") }).invoke()
                "keyboard shown ${keyboard.shown} $events"
            }
        }
    },
    // E-17 bounds explicit|attached|detached | anchor <target> <name:offset,...> | density <density>
    "E-17" to { arguments ->
        val parts = words(arguments)
        when (parts[0]) {
            "pressed" -> {
                val context = org.robolectric.RuntimeEnvironment.getApplication()
                val view = View(context)
                var parent: android.view.ViewGroup = FrameLayout(context).apply { addView(view) }
                parts.drop(2).forEach { delays ->
                    val outer = object : FrameLayout(context) {
                        // Unlike FrameLayout, which always answers false, each wrapper asks for
                        // delayed pressed state only when its word is "true" in any letter case,
                        // since toBoolean gives false for every other word. This lets E-17
                        // "pressed" nest any mix of delaying and non-delaying parents around the
                        // view, with the first word after the flag as the innermost wrapper.
                        override fun shouldDelayChildPressedState() = delays.toBoolean()
                    }
                    outer.addView(parent)
                    parent = outer
                }
                LambdaDispatcher(2, B.z_2(mapOf(C.p0_2.c to parts[1].toBoolean(), app.compose.ui2.H_2.f to view))).invoke()
            }
            "press" -> {
                var pressed = false
                "${LambdaDispatcher(3, B.A_2 { pressed = true }).invoke()}, callback ran $pressed"
            }
            "focus" -> {
                val owner = B.M_2().apply { F = parts[1].toBoolean() }
                val targets = parts.drop(2).map { g0.q_2(it.toBoolean()) }
                owner.children = targets.onEach { it.children = listOf(g0.q_2()) }
                val result = LambdaDispatcher(4, owner).invoke()
                "$result, focused ${targets.map { t -> t.focused || t.children.any { (it as g0.q_2).focused } }}"
            }
            "bring" -> {
                fun rect(text: String) = text.split(',').map { it.toFloat() }.let { h0.d_2(it[0], it[1], it[2], it[3]) }
                val size = parts[1].split(',').map { it.toFloat() }
                val node = C.f_2(PackedOffset.pack(size[0], size[1]), null)
                val resumed = ArrayList<String>()
                parts.drop(2).forEach { bounds ->
                    node.f.u.b(C.b_2({ rect(bounds) }, kotlin.coroutines.Continuation(EmptyCoroutineContext) { resumed.add(bounds) }))
                }
                LambdaDispatcher(6, node).invoke()
                "resumed $resumed, pending ${node.f.u.v}, scroll to ${node.m.d}"
            }
            "bounds" -> DispatchingLambda(
                if (parts[1] == "explicit") BoundsRect(1f, 2f, 3f, 4f) else null, 15,
                ViewportNode(ViewportNode.Coordinates(parts[1] == "attached", (120L shl 32) or 80L)),
            ).invoke() ?: "no bounds"
            "anchor" -> {
                val state = AnchoredState(parts[2].split(',').associate { it.substringBefore(':') to it.substringAfter(':').toFloat() })
                (state.pendingTarget as SnapshotValue).value = parts[1]
                DispatchingLambda(state, 21, parts[1]).invoke()
                "offset ${state.dragScope.offset}, pending ${state.pendingTarget}, current ${state.currentTarget}"
            }
            else -> DensityNode().also { DispatchingLambda(it, 22, ScreenDensity(parts[1].toFloat())).invoke() }.density
        }
    },
    // E-18 position <index> <offset> [end <item count>]: the lazy list's scroll position as a float
    "E-18" to { arguments ->
        val parts = words(arguments)
        if (parts[0] == "list") {
            // a lazy column's state from rememberSaveable's factory; the list laid out with the item height,
            // viewport and count; then drags (d<px>), scrolls to an item (to<index>, animate<index>), saves
            val state = ScrollStateFactory(0).invoke()
            val (height, viewport, count) = parts[1].split(',').map { it.toInt() }
            val steps = ArrayList<String>()
            val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
            for (step in parts.drop(2)) {
                when {
                    step == "layout" -> ui.scroll.ScrollRemeasurement.layout(state, height, viewport, count)
                    step.startsWith("d") -> steps.add("consumed ${state.d(step.drop(1).toFloat())}")
                    step.startsWith("to") -> scope.launch { ScrollState.scrollToItem(state, step.drop(2).toInt()) }
                    step.startsWith("animate") -> scope.launch { ScrollState.animateToItem(state, step.drop(7).toInt()) }
                    step == "save" -> steps.add("saved ${(ScrollState.saver.save)(a0.a_2(), state)}")
                }
                steps.add("$step: ${state.firstVisibleIndex}+${state.firstVisibleOffset}" +
                    " visible ${state.layoutInfo.visibleItems().map { (it as lazylist.ItemInfo).index }}")
            }
            val composer = S.w_2()
            val content = object : kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {
                override fun invoke(scope: Any?) = state.layoutInfo.visibleItems().forEach { (scope as S.w_2).emit("Item", (it as lazylist.ItemInfo).index) }
            }
            ScrollStateContent(ui.Modifier(), state, E.Q(), E.e_2(), d0.c_2(), C.h_2(), true, content, 0, 0).invoke(composer, 0)
            val node = ui.scroll.ScrollStateNode(A.B_2())
            val parentData = with(node) { R0.c_2(1f, 1f).g0(null) }
            return@to "$steps ${composer.emitted}, held ${ui.scroll.ScrollStateHolder(state).state === state}, " +
                "parent data ${if (parentData === node.delegateNode) "the delegate node" else parentData}"
        }
        if (parts[0] == "scroll") {
            return@to LambdaDispatcher(22, F.e_2(object : F.e_2.Position {
                override fun g() = parts[1].toInt()
                override fun h() = parts[2].toInt()
            })).invoke()
        }
        val position = ListScrollState(ListScrollState.Position(parts[1].toInt(), parts[2].toInt(), parts.getOrNull(3) == "end"))
        DispatchingLambda(ItemProviderSource { ItemProvider(List(parts.getOrNull(4)?.toInt() ?: 0) { it }) }, 11, position).invoke()
    },
    // E-19 list <title> <entries...> | detail [<items...>] | overview <title> [loading] | summary <title> [loading]:
    // the lazy contents of four screens; prints the items' nodes in order
    "E-19" to { arguments ->
        val parts = words(arguments)
        val scope = app.lazylayout.LazyItemsScope()
        val loading = "loading" in parts
        val state = if (loading) app.loading.LoadingState() else app.loading.LoadState("data")
        val lambda = when (parts[0]) {
            "list" -> DispatchLambda(app.header.HeaderModel("header"), app.models.ListModel(parts[1]), app.listactions.ItemActions(), parts.drop(2), 7)
            "detail" -> DispatchLambda(app.loading.LoadState(parts.drop(1).takeIf { it.isNotEmpty() }?.let { app.detail.DetailModel(it) }), state,
                app.actions.ActionHandler { }, app.events.EventSink { }, 8)
            "overview" -> DispatchLambda(state, app.overview.OverviewModel(parts[1]), app.focus.FocusTarget(), S.x_2.J<Any?>(null, S.Y_2.x), 9)
            else -> DispatchLambda(state, app.summary.SummaryModel(parts[1]), app.focus.FocusTarget(), S.x_2.J<Any?>(null, S.Y_2.x), 10)
        }
        lambda.invoke(scope)
        val composer = S.w_2()
        scope.render(composer)
        composer.emitted
    },
    // E-20 confirm payment|setup|other | next payment|setup|other: launches a confirmation
    "E-20" to { arguments ->
        val parts = words(arguments)
        val calls = ArrayList<String>()
        val launcher = object : app.paymentlauncher.PaymentLauncher {
            override fun confirmPayment(params: app.paymentmodel.PaymentConfirmParams) { calls.add("confirmPayment $params") }
            override fun confirmSetup(params: app.paymentmodel.SetupConfirmParams) { calls.add("confirmSetup $params") }
            override fun handlePaymentAction(clientSecret: String) { calls.add("handlePaymentAction $clientSecret") }
            override fun handleSetupAction(clientSecret: String) { calls.add("handleSetupAction $clientSecret") }
        }
        val step: Any = if (parts[0] == "confirm") app.confirmation.ConfirmStep(when (parts[1]) {
            "payment" -> app.paymentmodel.PaymentConfirmParams("pi_secret")
            "setup" -> app.paymentmodel.SetupConfirmParams("seti_secret")
            else -> "other"
        }) else app.confirmation.NextActionStep("secret_1")
        val intent: Any = when (parts[1]) {
            "payment" -> app.paymentmodel.PaymentIntentModel("pi_1")
            "setup" -> app.paymentmodel.SetupIntentModel("seti_1")
            else -> object : app.paymentmodel.IntentModel {}
        }
        val handler = app.confirmation.ConfirmationHandler()
        DispatchLambda(handler, app.confirmation.LaunchArgs("Server", step), null, intent, 11).invoke(launcher)
        "saved ${handler.savedState.values}, launcher $calls"
    },
    // E-21 back <routes ...> | navigate <route>: the bank-connection flow's back button
    "E-21" to { arguments ->
        if (words(arguments)[0] == "navigate") {
            val navigated = Ref.BooleanRef()
            val controller = app.navigation.NavigationController()
            DispatchLambda(navigated, controller, app.navigation.DestinationNode(words(arguments)[1]), null).invoke(app.navigation.BackStackItem(null))
            return@to "navigated ${navigated.element}, back stack ${controller.backStack}"
        }
        val activity = FinancialConnectionsSheetNativeActivity()
        val navigator = Navigator(words(arguments).drop(1))
        DispatchingLambda(activity, 5, navigator).invoke()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        "back stack ${navigator.backStack}, ${activity.B().log}"
    },
    // E-22 key <publishable key|-> [<account>] [cached] | provider <key> | args <value> | headers [<referer>]
    "E-22" to { arguments ->
        val parts = words(arguments)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        when (parts[0]) {
            "key" -> {
                val prefs = k7.t_2(context).a.edit()
                if (parts[1] == "-") prefs.remove("key_publishable_key") else prefs.putString("key_publishable_key", parts[1])
                prefs.putString("key_account_id", parts.getOrNull(2)?.takeIf { it != "cached" }).commit()
                if ("cached" !in parts) k7.u_2.v = null
                LambdaDispatcher(14, object : Da.P0_2 {
                    override val b: Any? = context
                }).invoke()
            }
            "provider" -> {
                val config = k7.u_2(parts[1], null)
                "${LambdaDispatcher(9, pb.a_2 { config }).invoke()} ${LambdaDispatcher(99, A8.c_2 { config }).invoke()}"
            }
            "args" -> LambdaDispatcher(10, Oa.i_2(u9.g2_2(parts[1]))).invoke()
            else -> LambdaDispatcher(16, Da.q1_2(Da.q1_2.Config(parts.getOrNull(1)))).invoke()
        }
    },
    // E-23 <url>: a Stripe API request through the executor
    "E-23" to { arguments ->
        val logged = ArrayList<String>()
        val executor = ApiRequestExecutor(object : ApiRequestExecutor.Logger {
            override fun info(message: String) { logged.add(message) }
            override fun error(message: String, error: Throwable?) { logged.add("$message: $error") }
        })
        try {
            "response ${DispatchingLambda(executor, 4, ApiRequest(words(arguments)[0])).invoke()}"
        } catch (e: Exception) {
            "error $e; logged $logged"
        }
    },
    // E-24 <store name>: the DataStore file of a preferences store
    "E-24" to { arguments ->
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        if (words(arguments)[0] == "edit") {
            // an edit of a store's preferences: each key=value is set
            val store = B1.j_2()
            val edit = object : Db.e_2 {
                override fun invoke(preferences: Any?, continuation: Any?): Any? =
                    words(arguments).drop(1).forEach { (preferences as MutableMap<String, Any?>)[it.substringBefore('=')] = it.substringAfter('=') }
            }
            return@to ViewUtils.collectSuspend(store, edit, EditContinuation())
        }
        if (words(arguments)[0] == "store") {
            val file = DispatchingLambda(context, 9, PreferencesStoreDelegate(words(arguments)[1]))
            return@to (LambdaDispatcher(21, file).invoke() as e9.q1_2.Storage).file.relativeTo(context.filesDir.parentFile!!)
        }
        val file = DispatchingLambda(context, 9, PreferencesStoreDelegate(words(arguments)[0])).invoke() as java.io.File
        file.relativeTo(context.filesDir.parentFile!!)
    },
    // E-25 host | shipping | polling <status>: Stripe's views and activities
    "E-25" to { arguments ->
        val parts = words(arguments)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        when (parts[0]) {
            "transition" -> {
                val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
                ViewUtils.overrideActivityTransition(activity)
                val shadow = Shadows.shadowOf(activity)
                listOf(Activity.OVERRIDE_TRANSITION_OPEN, Activity.OVERRIDE_TRANSITION_CLOSE).map { type ->
                    shadow.getOverriddenActivityTransition(type)?.let { "${it.enterAnim}/${it.exitAnim}" }
                } + "pending ${shadow.pendingTransitionEnterAnimationResourceId}/${shadow.pendingTransitionExitAnimationResourceId}"
            }
            "status" -> {
                val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
                activity.window.statusBarColor = android.graphics.Color.parseColor(parts[1])
                "#" + Integer.toHexString(LambdaDispatcher(1, app.dispatch2.T_2(activity)).invoke() as Int) + " " +
                    LambdaDispatcher(25, e7.t_2(null)).invoke()
            }
            "viewmodel" -> {
                val activity = Robolectric.buildActivity(androidx.fragment.app.C_2::class.java).setup().get()
                val first = LambdaDispatcher(11, activity).invoke() as Da.g1_2
                "view model of ${first.application.javaClass.simpleName}, kept: ${LambdaDispatcher(11, activity).invoke() === first}"
            }
            "focus" -> {
                val (_, field) = activityWithField()
                LambdaDispatcher(12, Da.K_2(Da.K_2.Binding(field))).invoke()
                "field focused ${field.isFocused}"
            }
            "card" -> LambdaDispatcher(13, com.stripe.android.view.CardNumberEditText(context).apply { d0 = parts[1].toBoolean() }).invoke()
            "shown" -> Da.r1_2().also { LambdaDispatcher(15, it).invoke() }.g
            "events" -> {
                var ran = false
                LambdaDispatcher(17, E9.e_2 { ran = true }).invoke()
                val first = E9.o_2().also { LambdaDispatcher(18, it).invoke() }
                val second = E9.s_2().also { LambdaDispatcher(19, it).invoke() }
                "callback ran $ran, events ${first.t.sent} ${second.t.sent}"
            }
            "callback" -> {
                var ran = false
                LambdaDispatcher(27, if (parts.getOrNull(1) == "none") null else L0.z_2 { ran = true }).invoke()
                "ran $ran"
            }
            "source" -> LambdaDispatcher(28, H8.e_2({ "mapped $it" }, parts[1])).invoke()
            "mask" -> LambdaDispatcher(8, C7.l_2()).invoke()?.javaClass?.simpleName
            "host" -> {
                val host = app.animation.HostLayout(context)
                val binding = DispatchingLambda(context, 7, host).invoke() as HostLayoutBinding
                "binding of ${binding.root.javaClass.simpleName}, same root ${binding.root === host}"
            }
            "shipping" -> {
                val widget = ShippingInfoWidget(context)
                val binding = DispatchingLambda(context, 8, widget).invoke() as ShippingInfoWidgetBinding
                "binding: ${widget.childCount} views, name field ${context.resources.getResourceEntryName(binding.name.id)} in " +
                    context.resources.getResourceEntryName(binding.nameLayout.id)
            }
            else -> {
                val activity = PollingActivity()
                DispatchingLambda(activity, 16, S.x_2.J(PollingUiState(PollingStatus.valueOf(parts[1])), S.Y_2.x)).invoke()
                "failures handled ${activity.V.value.failuresHandled}"
            }
        }
    },
    // E-34 <kind 0-3>: runs the view action on a text field of an activity
    "E-34" to { arguments ->
        val requested = ArrayList<Rect>()
        val (activity, field) = activityWithField(requested)
        ViewActionRunnable(field, words(arguments).first().toInt()).run()
        val keyboard = Shadows.shadowOf(activity.getSystemService(InputMethodManager::class.java))
        "keyboard shown=${keyboard.isSoftInputVisible} focused=${field.isFocused} rect requested=$requested"
    },
    // E-35 pager <pages> <new pages> | popup show|dismiss | cursor <rows...> | state <position>
    "E-35" to { arguments ->
        val parts = words(arguments)
        when (parts.first()) {
            "pager" -> {
                var pages = parts[1].toInt()
                val adapter = object : ObservableAdapter() {
                    override fun bindView(holder: FailureResult, item: View) {}
                    override fun getCount() = pages
                }
                val pager = FailureResult(org.robolectric.RuntimeEnvironment.getApplication())
                pager.setAdapter(adapter)
                val before = pager.pageCount
                pages = parts[2].toInt()
                adapter.dataSetObservable.notifyChanged()
                "pages $before -> ${pager.pageCount}"
            }
            "popup" -> {
                val (_, field) = activityWithField()
                val popup = DropDownPopup(field)
                val observer = ObserverBridge(1, popup)
                val shown = ArrayList<Boolean>()
                for (step in parts.drop(1)) {
                    if (step == "show") popup.show()
                    observer.onChanged()
                    if (step == "dismiss") observer.onInvalidated()
                    shown.add(popup.popupWindow.isShowing)
                }
                "showing $shown"
            }
            "cursor" -> {
                val cursor = MatrixCursor(arrayOf("name")).apply { parts.drop(1).forEach { addRow(arrayOf(it)) } }
                val adapter = CursorListAdapter(cursor)
                val notified = ArrayList<String>()
                adapter.registerDataSetObserver(object : android.database.DataSetObserver() {
                    // Unlike the base DataSetObserver, whose two callbacks do nothing, this
                    // observer logs each call with the adapter's row count at that moment. That
                    // way the order of the invalidation and change sent through the bridge below
                    // shows in the result.
                    override fun onChanged() { notified.add("changed, ${adapter.count} rows") }
                    override fun onInvalidated() { notified.add("invalidated, ${adapter.count} rows") }
                })
                val observer = ObserverBridge(2, adapter)
                observer.onInvalidated()
                observer.onChanged()
                notified
            }
            else -> {
                val state = PagerSavedState(android.view.AbsSavedState.EMPTY_STATE)
                state.position = parts[1].toInt()
                val parcel = Parcel.obtain()
                state.writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                val read = PagerSavedState.CREATOR.createFromParcel(parcel)
                val size = parcel.dataSize()
                parcel.recycle()
                "$read, $size bytes"
            }
        }
    },
    // E-36 <y> [<other y>]: the vertical path nodes, compared with the other value's
    "E-36" to { arguments ->
        val values = words(arguments).map { it.toFloat() }
        val node = VerticalTo(values[0])
        val relative = RelativeVerticalTo(values[0])
        val other = values.getOrElse(1) { values[0] }
        "$node $relative equal=${node == VerticalTo(other)} relativeEqual=${relative == RelativeVerticalTo(other)} hash=${node.hashCode()}"
    },
    // E-26 picker [none] | titled <title|-> <enabled> <loading> <items ...> | limit <n> <bank> <merchant> | load <manual> <reload> <bank> | other | generic <secondary> |
    // retry <bank> <time ms> <secondary> | unavailable <bank> <secondary>: the bank-account picker and its error screens; prints
    // the nodes emitted, then what clicking each button did
    "E-26" to { arguments ->
        val parts = words(arguments)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val composer = runtime.Composer()
        val viewModel = V7.B_2("parentComponent")
        val parent = z8.u_2()
        val clicked = ArrayList<String>()
        fun ref(name: String) = C8.c_2(0, viewModel, V7.B_2::class.java, name, "$name()V", 0, 0)
        val onClose = Q9.a_2(1, parent, z8.u_2::class.java, "onCloseFromErrorClick", "", 0, 10)
        val onText = V7.f_2(1, viewModel, V7.B_2::class.java, "onClickableTextClick", "", 8, 0)
        val onPrimary = object : G9.u_2 { override fun invoke(value: Any?): Any? = clicked.add("primary") }
        fun bank(name: String) = U7.Institution(U7.Icon("https://b.test/$name.png"), name)
        val locals = arrayListOf(androidx.compose.ui.platform.LocalContext.b(context), z8.u_2.local.b(parent), y0.H_2.f.b(View(context)))
        val owner = object : androidx.lifecycle.ViewModelStoreOwner { override val viewModels = HashMap<String, androidx.lifecycle.ViewModel>() }
        if (parts.getOrNull(1) != "none") locals.add(R1.b_2.local.b(owner))
        try {
            composer.provide(locals.toTypedArray()) {
                val error: Throwable? = when (parts[0]) {
                    "limit" -> U7.b_2(bank(parts[2]), parts[1].toInt(), parts[3])
                    "load" -> U7.a_2(U7.Institution(null, parts[3]), parts[1].toBoolean(), parts[2].toBoolean())
                    "other" -> IllegalStateException("other")
                    else -> null
                }
                when (parts[0]) {
                    "picker" -> ViewUtils.showAccountPicker(0, composer)
                    "titled" -> ViewUtils.titledContent(parts[1].takeIf { it != "-" }, onText, parts[2].toBoolean(), parts[3].toBoolean(),
                        ref("onSubmit"), parts.drop(4).toSet(), composer, 0)
                    "generic" -> ViewUtils.genericErrorContent(U7.c_2(U7.Institution(null), parts[1].toBoolean()), ref("onSubmit"),
                        ref("onEnterDetailsManually"), composer, 0)
                    "retry" -> ViewUtils.retryAfterError(U7.f_2(bank(parts[1]), parts[2].toLong(), parts[3].toBoolean()), onPrimary,
                        ref("onEnterDetailsManually"), composer, 0)
                    "unavailable" -> ViewUtils.unavailableAccountsError(U7.g_2(bank(parts[1]), parts[2].toBoolean()), onPrimary,
                        ref("onEnterDetailsManually"), composer, 0)
                    else -> ViewUtils.accountPickerContent(V7.j_2(z8.a_2(error!!)), Q9.a_2(1, viewModel, V7.B_2::class.java,
                        "onAccountClicked", "", 0, 9), onText, ref("onSubmit"), ref("selectAnotherBank"), ref("onEnterDetailsManually"),
                        ref("onLoadAccountsAgain"), onClose, composer, 0)
                }
            }
        } catch (e: IllegalStateException) {
            return@to "error: ${e.message}"
        }
        composer.clickables.forEach { it() }
        val picker = owner.viewModels.values.firstOrNull() as V7.B_2?
        "${composer.emitted}, clicks: ${viewModel.calls + (picker?.calls ?: emptyList()) + clicked + parent.closed.map { "closed ${it.message}" }}"
    },
    // E-27 mandate <merchant> <prefix> <show merchant> <link terms> <for setup> | selector <top-most> <has cards> [<can edit>
    // <shows edit>] | validate payment <Automatic|Manual> <status> <amount|-> <currency|-> | validate setup <status> |
    // support <code> <requirement results ...> | toggle <grouped> <Ltr|Rtl> <start border> | form <code> <saved code|-> |
    // link <merchant> <InsteadOfSaveForFutureUse|AlongsideSaveForFutureUse> <enabled> | error <text> | dimension <density>: the
    // payment form's functions
    "E-27" to { arguments ->
        val parts = words(arguments)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        when (parts[0]) {
            "mandate" -> ViewUtils.buildAchMandateText(parts[1], parts[2].toBoolean(), parts[3].toBoolean(), parts[4].toBoolean(),
                parts[5].toBoolean()).I(context)
            "selector" -> ViewUtils.buildSelectorState(parts[1].toBoolean(), parts[2].toBoolean(),
                if (parts.size > 3) O9.S0(parts[3].toBoolean(), parts[4].toBoolean(), null) else null)
            "validate" -> {
                val status = { name: String -> enumValues<com.stripe.android.model.`StripeIntent$Status`>().first { it.name == name } }
                val intent: e9.k3 = if (parts[1] == "setup") e9.k2_2("seti_1", status(parts[2]))
                else e9.V0_2(e9.Q0_2.valueOf(parts[2]), status(parts[3]), parts[4].toLongOrNull(), parts[5].takeIf { it != "-" }, "pi_1")
                try {
                    ViewUtils.validateIntentState(intent)
                    "valid"
                } catch (e: N9.G_2) {
                    "error ${e.javaClass.simpleName}: ${e.message}"
                }
            }
            "support" -> ViewUtils.isSupportedBy(b9.j_2(b9.Type(parts[1]), parts.drop(2).map { result -> b9.i_2 { result.toBoolean() } }),
                b9.k_2(emptyList()))
            "link" -> {
                val composer = S.w_2()
                val owner = object : androidx.lifecycle.ViewModelStoreOwner { override val viewModels = HashMap<String, androidx.lifecycle.ViewModel>() }
                composer.provide(arrayOf(R1.b_2.local.b(owner), androidx.compose.ui.platform.LocalContext.b(context))) {
                    ViewUtils.linkInlineSignup(J8.A_2(), J8.r_2(parts[1]), T8.H_2.valueOf(parts[2]), parts[3].toBoolean(),
                        object : Db.c_2 { override fun invoke(state: Any?): Any? = state }, composer, 0)
                }
                "${composer.emitted}, view models ${owner.viewModels.keys}"
            }
            "error" -> S.w_2().also { composer ->
                composer.provide(arrayOf(androidx.compose.ui.platform.LocalContext.b(context))) {
                    ViewUtils.errorText(0, composer, ui.Modifier(), parts.drop(1).joinToString(" "))
                }
            }.emitted
            "dimension" -> S.w_2().let { composer ->
                val density = parts[1].toFloat()
                var px = 0f
                composer.provide(arrayOf(androidx.compose.ui.platform.LocalContext.b(context), app.compose.ui2.U_2.e.b(R0.c_2(density, 1f)))) {
                    px = ViewUtils.getDimensionPx(android.R.dimen.app_icon_size, composer)
                }
                "${context.resources.getDimension(android.R.dimen.app_icon_size)} px / $density = $px"
            }
            "toggle" -> S.w_2().also {
                ViewUtils.showToggle(ui.Modifier(), parts[1].toBoolean(), Q0.k_2.valueOf(parts[2]), parts[3].toBoolean(), it, 0)
            }.emitted
            else -> {
                val handler = R9.f_2(R9.f_2.Appearance(null))
                val definitions = listOf(b9.j_2(b9.Type("card"), emptyList()), b9.j_2(b9.Type("us_bank_account"), emptyList()))
                val holder = i5.o_2(null, null, null)
                val saved = e9.z1_2("pm_1").apply { x = b9.Type(parts[2]) }
                holder.d = Ba.d_2(MutableStateFlow(listOf(saved)) as kotlinx.coroutines.flow.StateFlow<*>, { value: Any? -> value })
                val state = ViewUtils.createPaymentFormState(parts[1], handler, b9.k_2(definitions), holder)
                (state.form[3] as (Any?, Any?) -> Any?)("values", parts[1])
                (state.form[5] as (Any?) -> Any?)(parts[1])
                "${state.form.take(3)}, mutator ${state.form[6]}, enabled ${state.form[8]}, reported ${handler.w.reported}"
            }
        }
    },
    // E-28 border <width> <#argb> | stroke <focused> <error> <enabled> | corner <radius> | shrink <amount> <x> <y> | emoji |
    // dialog [dismiss]: the border, corner and dialog drawing
    "E-28" to { arguments ->
        val parts = words(arguments)
        when (parts[0]) {
            "border" -> ViewUtils.borderWithColor(ui.Modifier(), parts[1].toFloat(), java.lang.Long.parseLong(parts[2].removePrefix("#"), 16),
                K.e_2("RoundedCorner(8)"))
            "stroke" -> {
                val source = D.l_2().apply { if (parts[1].toBoolean()) interactions.add("focus") }
                val colors = O.Q1_2(0xFF0000FFL, 0xFF888888L, 0xFFFF0000L, 0xFFCCCCCCL)
                val stroke = ViewUtils.animateBorderStroke(parts[3].toBoolean(), parts[2].toBoolean(), source, colors, 2f, 1f, S.w_2(), 0).value as B.s_2
                ViewUtils.borderWithStroke(ui.Modifier(), stroke, i0.F_2("RectangleShape"))
            }
            "corner" -> {
                val view = View(org.robolectric.RuntimeEnvironment.getApplication())
                val bitmap = ViewUtils.cachedCornerBitmap(f0.c_2(view), parts[1].toFloat())
                "${bitmap.a.width}x${bitmap.a.height}, drawn ${Fb.a_2.b!!.drawn}"
            }
            "shrink" -> {
                val radius = ViewUtils.shrinkCornerRadius(parts[1].toFloat(), ca.i_2.e(parts[2].toFloat(), parts[3].toFloat()))
                "${h0.a_2.b(radius)}, ${h0.a_2.c(radius)}"
            }
            "emoji" -> "${ViewUtils.emojiConsistencySet().size} sequences"
            else -> {
                val composer = S.w_2()
                var dismissed = false
                val text: Z.a_2 = { c, _ -> (c as S.w_2).emit("Text", "body") }
                val button: Z.a_2 = { c, _ -> (c as S.w_2).emit("Button", "OK") }
                ViewUtils.alertDialog(object : Db.a_2 { override fun invoke(): Any? { dismissed = true; return Unit } }, button, ui.Modifier(),
                    button, text, text, K.e_2("RoundedCorner(28)"), 0L, 0L, U0.n(), composer, 0)
                if (parts.getOrNull(1) == "dismiss") composer.clickables.forEach { it() }
                "${composer.emitted}, dismissed $dismissed"
            }
        }
    },
    // E-29 none | <latitude> <longitude> <time> [altitude <m>] [accuracy <m>] [speed <m/s>] [heading <deg>] [mock] [msl <m>]:
    // the geolocator's map of a location
    "E-29" to { arguments ->
        val parts = words(arguments)
        if (parts[0] == "none") return@to "${ViewUtils.locationToMap(null)}"
        val location = android.location.Location("gps")
        location.latitude = parts[0].toDouble()
        location.longitude = parts[1].toDouble()
        location.time = parts[2].toLong()
        var i = 3
        while (i < parts.size) {
            when (parts[i]) {
                "altitude" -> location.altitude = parts[++i].toDouble()
                "accuracy" -> location.accuracy = parts[++i].toFloat()
                "speed" -> location.speed = parts[++i].toFloat()
                "heading" -> location.bearing = parts[++i].toFloat()
                "mock" -> location.isMock = true
                "msl" -> location.extras = android.os.Bundle().apply { putDouble("geolocator_mslAltitude", parts[++i].toDouble()) }
            }
            i++
        }
        ViewUtils.locationToMap(location)!!.toSortedMap()
    },
    // E-30 <id> float <v> | string <text|null> | ints <a,b,...> | strings <a,b,...> | bytes <hex> | list <a,b,...> | header <size>:
    // the SafeParcel field's bytes, as little-endian ints
    "E-30" to { arguments ->
        val parts = words(arguments)
        val id = parts[0].toInt()
        val parcel = Parcel.obtain()
        val value = parts.getOrNull(2)
        when (parts[1]) {
            "float" -> ViewUtils.writeFloat(parcel, id, value?.toFloat())
            "string" -> ViewUtils.writeString(parcel, id, value.takeIf { it != "null" })
            "ints" -> ViewUtils.writeIntArray(parcel, id, value?.split(",")?.map { it.toInt() }?.toIntArray())
            "strings" -> ViewUtils.writeStringArray(parcel, id, value?.split(",")?.toTypedArray())
            "bytes" -> ViewUtils.writeByteArray(parcel, id, value?.chunked(2)?.map { it.toInt(16).toByte() }?.toByteArray())
            "list" -> ViewUtils.writeIntegerList(parcel, id, value?.split(",")?.map { it.toInt() })
            else -> ViewUtils.writeHeader(parcel, id, value!!.toInt())
        }
        // The field's header, read back: the id and packed size, or the id and the length that follows
        val size = parcel.dataSize()
        parcel.setDataPosition(0)
        val header = if (size == 0) null else parcel.readInt()
        val length = if (header != null && header ushr 16 == 0xffff) parcel.readInt() else null
        parcel.recycle()
        if (header == null) "nothing written"
        else String.format("header %08x, id %d, ", header, header and 0xffff) +
            (if (length != null) "length $length follows" else "size ${header ushr 16}") + ", $size bytes"
    },
    // E-31 <hex int> | long <hex long> | read <hex bytes>: the byte-order helpers
    "E-31" to { arguments ->
        val parts = words(arguments)
        fun hex(bytes: ByteArray) = bytes.joinToString(" ") { String.format("%02x", it) }
        when (parts[0]) {
            "long" -> {
                val bytes = ByteArray(8)
                ViewUtils.writeLongBigEndian(0, java.lang.Long.parseUnsignedLong(parts[1], 16), bytes)
                "BE ${hex(bytes)}, read LE ${java.lang.Long.toHexString(ViewUtils.readLongLittleEndian(bytes, 0))}"
            }
            "read" -> {
                val bytes = parts[1].chunked(2).map { it.toInt(16).toByte() }.toByteArray()
                "LE ${Integer.toHexString(ViewUtils.readIntLittleEndian(bytes, 0))}, BE ${Integer.toHexString(ViewUtils.readIntBigEndianPacked(bytes, 0))}"
            }
            else -> {
                val value = java.lang.Long.parseLong(parts[0], 16).toInt()
                val little = ByteArray(4).also { ViewUtils.writeIntLittleEndian(it, value, 0) }
                val big = ByteArray(4).also { ViewUtils.writeIntBigEndian(it, value, 0) }
                "BE ${hex(big)}, LE ${hex(little)}, bytes ${hex(ViewUtils.intToBytes(value))}"
            }
        }
    },
    // E-32 <class name>: loading a Glide module by its manifest name
    "E-32" to { arguments ->
        try {
            ViewUtils.instantiateGlideModule(words(arguments)[0])
            "loaded"
        } catch (e: RuntimeException) {
            "${e.javaClass.simpleName}: ${e.message}" + (e.cause?.let { ", cause ${it.javaClass.simpleName}" } ?: "")
        }
    },
    // E-33 channel <capacity> <overflow 1-3> [<defaults>] | start <value> | fail <message>: the channel factory and the
    // cancellable start of a coroutine
    "E-33" to { arguments ->
        val parts = words(arguments)
        if (parts[0] == "channel") {
            return@to try {
                ViewUtils.createChannel(parts[1].toInt(), parts[2].toInt(), parts.getOrNull(3)?.toInt() ?: 0)
            } catch (e: IllegalArgumentException) {
                "error: ${e.message}"
            }
        }
        val results = ArrayList<Any?>()
        val block = object : Db.e_2 {
            override fun invoke(receiver: Any?, continuation: Any?): Any? =
                if (parts[0] == "fail") throw IllegalStateException(parts[1]) else "$receiver ${parts[1]}"
        }
        val completion = object : Ob.a_2 { override fun resumeWith(result: Any?) { results.add(result) } }
        val receiver = object : Ob.a_2 {
            override fun resumeWith(result: Any?) {}
            override fun toString() = "receiver"
        }
        try {
            ViewUtils.startCancellable(block, receiver, completion)
            "completed with $results"
        } catch (e: IllegalStateException) {
            "thrown ${e.message}, completion got $results"
        }
    },
)
