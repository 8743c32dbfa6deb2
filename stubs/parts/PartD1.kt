// The parts example's commands for part D1 (see PartsExample.kt): each job's command creates the
// first commit's class as its missing library caller would and hands it the line's input.
package parts

import addressform.IdentifierSpec
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.viewModelScope
import app.email.EmailElement
import app.email.EmailEntryState
import app.email.EmailEntryViewModel
import app.email.OnEmailEnteredCollector
import addressform.Section
import addressform.SimpleTextElement
import addressform.SimpleTextFieldConfig
import addressform.SimpleTextFieldController
import app.forms.FormViewModel
import app.forms.OrderingComparator
import arguments.Address
import arguments.BillingConfiguration
import arguments.BillingDetails
import arguments.FormArguments
import domain.DisableNetworking
import domain.GetOrFetchSync
import domain.HandleError
import domain.NativeAuthFlowCoordinator
import dordevik.auth.NetworkingLinkLoginWarmupState
import dordevik.auth.NetworkingLinkLoginWarmupViewModel
import elements.BillingAddressElement
import stripe.ui.compose.hasTextStyleOverrides
import stripe.ui.compose.toResolvableString
import androidx.lifecycle.viewmodel.ViewModelInitializer
import payment.address.AddressArgs
import payment.address.AddressArgsProducer
import payment.address.AddressViewModel
import payment.bacs.BacsMandateData
import payment.bacs.BacsMandateViewModel
import payment.bacs.I9Args
import payment.challengeui.ChallengeArgs
import payment.challengeui.ChallengeArgsProducer
import payment.challengeui.ChallengeUiConfig
import payment.challengeui.ChallengeViewModel
import payment.challengeui.Encryption
import payment.challengeui.Environment
import payment.challengeui.SdkData
import payment.challengeui.UiConfig
import payment.confirmation.ConfirmationState
import payment.confirmation.ConfirmationViewModel
import payment.confirmation.J9Args
import payment.customer.SelectionArgs
import payment.extras.ReadOnly
import payment.flowcontroller.ControllerArgs
import payment.flowcontroller.ControllerArgsProducer
import payment.flowcontroller.ControllerState
import payment.flowcontroller.ControllerViewModel
import payment.flowcontroller.Customer
import payment.flowcontroller.FlowArgs
import payment.flowcontroller.FlowArgsProducer
import payment.flowcontroller.FlowViewModel
import payment.googlepay.GooglePayViewModel
import payment.googlepay.H8Args
import payment.linkui.LinkArgsProducer
import payment.linkui.LinkConfiguration
import payment.sheet.ModeSheetArguments
import payment.sheet.PaymentSheetArguments
import payment.sheet.SetupSheetArguments
import payment.sheet.SheetArgumentsProducer
import payment.sheet.SheetViewModel
import payment.viewmodel.ViewModelFactory
import accounts.AccountsData
import async.AsyncResult
import async.PendingResult
import composeutil.BarStyle
import config.FrameConfig
import content.ContentBlock
import dordevik.ui.SheetContentLambda
import dordevik.ui.SpannedText
import handlers.EventHandler
import html.HtmlText
import kotlin.jvm.internal.j_2
import links.ClickHandler
import loading.LoadState
import model.PaneModel
import navhost.NavigatorState
import navigation.StackEntry
import query.QueryState
import registry.EntryRegistry
import saveable.StateHolder
import unit.Length
import unit.ScreenDensity
import viewdata.PaneData
import viewmodel.SheetState
import anim.AnimatedState
import anim.FiniteSpec
import anim.Segment
import anim.Vector4
import colorspace.ColorSpaceSet
import graphics.LayerScope
import transition.EnterExitPhase
import transition.FadeSpec
import transition.FadeTransition
import transition.SlideSpec
import transition.SlideTransition
import addressform.CheckboxElement
import addressform.CodeElement
import addressform.FormFieldEntry
import addressform.RequiredCheckboxController
import channels.EventSink
import focus.FocusTracker
import metrics.LineKey
import nodes.LineLayer
import nodes.LineOwner
import nodes.LineRegistry
import nodes.LineValues
import platform.LayerNode
import platform.ViewHost
import platform.ViewOwner
import runtime.EffectScope
import runtime.StateValue
import transition.SizeRegistry
import ui.UiNode
import units.PackedSize
import addressflow.AutocompleteViewModel
import addressflow.DismissAction
import addressform.AddressFormState
import addressform.CondensedAddressType
import addressform.FailureResult
import addressform.PhoneNumberState
import addressform.SwitchFunction1
import app.bridge.MultiKindHolder
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import launch.PaymentLauncherHost
import navigation.RouteGraphBuilder
import payment.inject.InstanceProvider
import payment.sheet.PaymentLauncherFactory
import results.ActivityLauncher
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import dordevik.ui.DebugLocals
import dordevik.ui.SheetSectionLambda
import elements.CustomItem
import elements.ElementKey
import elements.FieldElement
import elements.MultiItem
import elements.OTPElement
import elements.SingleItem
import focusing.FocusRequest
import forms.FieldSection
import forms.FormField
import forms.SectionHeader
import gestures.ScrollTarget
import textfield.InputState
import textlayout.TextOptions
import addressform.CountryConfig
import addressform.CountryElementState
import addressform.CountryFieldLambda
import addressform.DropdownFieldController
import addressform.FieldError
import addressform.FormEntryFunctions
import addressform.FormFieldContent
import addressform.PhoneNumberController
import addressform.TextFieldState
import addressform.ValueFormatter
import input.InputHandle
import runtime.Composer
import ui.BaseModifier
import invalidation.InvalidationManager
import invalidation.NodeState
import layout.Coordinator
import layout.DrawNode
import material.SwipeState
import modifier.ModifierNode
import nodes.NodeFactory
import nodes.NodeReference
import subcompose.SlotInfo
import subcompose.SubcomposeLayoutState
import subcompose.SubcomposeState
import androidx.lifecycle.SavedStateHandle
import app.compose.ui2.ActionModeCallbackHolder
import app.compose.ui2.OwnerView
import cardmetadata.CardMetadataFactory
import content.ContentSource
import di.ComponentHolder
import dialogs.DialogHost
import dialogs.DialogState
import ids.IdParts
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import navigation.Destination
import navigation.NamedArgument
import networking.AnalyticsSession
import paymentconfig.PaymentConfiguration
import paymentconfig.PaymentConfigurationStore
import payments.config.DispatchingLambda
import prefs.PreferencesRepository
import presentation.AppBarConfig
import providers.Provider
import session.LocalSessionWithId
import session.LocalSessionWithoutId
import sheetevents.SheetCallbacks
import sheetevents.SheetController
import toggles.ToggleState
import uistate.ActivationState
import uistate.PendingInvocation
import navigation.NavigationManager
import tracking.FinancialConnectionsAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.payments.FileCache
import app.payments.FileCacheEntry
import app.payments.PaymentIntentParser
import common.CustomAttribute
import disk.StreamCache
import disk.StreamCacheEntry
import elements.FormSpec
import elements.MandateTextSpec
import elements.NoticeSpec
import metadata.MetadataStore
import org.json.JSONObject
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import paymentmodels.CaptureMode
import paymentmodels.PaymentMode
import paymentmodels.SetupMode
import workers.BackgroundWorkers
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** An action mode that a text toolbar shows (Robolectric makes none for a plain view). */
internal class PlainActionMode : android.view.ActionMode() {
    /**
     * Unlike the platform's own action modes, which keep the title, subtitle and custom view they
     * are given, each setter here drops its argument and each getter below gives null, so nothing
     * set on this mode can be read back.
     */
    override fun setTitle(title: CharSequence?) {}
    override fun setTitle(resId: Int) {}
    override fun setSubtitle(subtitle: CharSequence?) {}
    override fun setSubtitle(resId: Int) {}
    override fun setCustomView(view: android.view.View?) {}
    override fun invalidate() {}
    override fun finish() {}
    /**
     * There is never a menu, so code that fills or inspects the toolbar's menu through this mode
     * gets null rather than an empty Menu.
     */
    override fun getMenu(): android.view.Menu? = null
    override fun getTitle(): CharSequence? = null
    override fun getSubtitle(): CharSequence? = null
    override fun getCustomView(): android.view.View? = null
    override fun getMenuInflater(): android.view.MenuInflater? = null
    /**
     * Every instance prints the same fixed text, so D1-13's "before" value shows only that a mode
     * was held, not which one.
     */
    override fun toString() = "ActionMode"
}

private typealias HolderValue = holders.ValueHolder
private typealias LayoutNodeA = androidx.compose.ui.node.a_2

/** The view model a store's provider gets from the factory, with the application in the extras. */
private fun madeBy(factory: ViewModelFactory, type: Class<out androidx.lifecycle.ViewModel>): Any {
    val extras = androidx.lifecycle.viewmodel.CreationExtras().apply { set(ReadOnly.APPLICATION_KEY, RuntimeEnvironment.getApplication()) }
    // This owner keeps its view models in a plain mutable map and offers its extras as
    // defaultExtras. In androidx, an owner exposes a ViewModelStore instead, and default extras
    // come from HasDefaultViewModelProviderFactory.
    val owner = object : androidx.lifecycle.ViewModelStoreOwner {
        override val viewModels = mutableMapOf<String, androidx.lifecycle.ViewModel>()
        override val defaultExtras = extras
    }
    return androidx.lifecycle.ViewModelProvider(owner, factory)[type]
}

/** What a composable body emits, with the application as the composition's context. */
private fun drawn(body: (S.w_2) -> Unit): List<String> {
    val composer = Composer()
    composer.provide(arrayOf(androidx.compose.ui.platform.LocalContext.b(RuntimeEnvironment.getApplication()))) { body(composer) }
    return composer.emitted
}

/** What a composable function returns, with the application as the composition's context. */
private fun <T> drawnValue(body: (S.w_2) -> T): T {
    var value: Any? = null
    drawn { value = body(it) }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

private fun words(arguments: String) = arguments.split(Regex("\\s+")).filter { it.isNotEmpty() }

val partD1Commands: Map<String, PartsCommand> = mapOf(
    // D1-7 <email> ... (what a user types in the email field, one value after another)
    "D1-7" to { arguments ->
        val viewModel = EmailEntryViewModel()
        val field = EmailElement()
        viewModel.viewModelScope.launch { OnEmailEnteredCollector(viewModel, EmailEntryState(field)).collectEmails() }
        for (email in words(arguments)) {
            ShadowLooper.idleMainLooper()
            field.value.value = email
        }
        ShadowLooper.idleMainLooper()
        viewModel.clear()
        "onEmailEntered ${viewModel.entered}"
    },
    // D1-8 [attach] <field>=<value> ... [hide=<field>,...] [default.<field>=<value>] ...: a form of
    // text fields (name email phone line1 line2 city state postal country), its billing address
    // hiding some, and the billing details that attach as defaults
    "D1-8" to { arguments ->
        val ids = mapOf("name" to IdentifierSpec.Name, "email" to IdentifierSpec.Email, "phone" to IdentifierSpec.Phone,
            "line1" to IdentifierSpec.Line1, "line2" to IdentifierSpec.Line2, "city" to IdentifierSpec.City,
            "state" to IdentifierSpec.State, "postal" to IdentifierSpec.PostalCode, "country" to IdentifierSpec.Country)
        val w = words(arguments)
        val pairs = w.filter { '=' in it }.map { it.substringBefore('=') to it.substringAfter('=') }
        val defaults = pairs.filter { it.first.startsWith("default.") }.associate { it.first.removePrefix("default.") to it.second }
        val hidden = pairs.filter { it.first == "hide" }.flatMap { it.second.split(',') }.map { ids.getValue(it) }.toSet()
        val elements = pairs.filter { it.first != "hide" && !it.first.startsWith("default.") }.map { (field, value) ->
            SimpleTextElement(ids.getValue(field), SimpleTextFieldController(SimpleTextFieldConfig(0), value))
        } + Section(IdentifierSpec.of("billing"), listOf(BillingAddressElement(IdentifierSpec.of("billing_address"), MutableStateFlow(hidden))))
        val details = BillingDetails(defaults["name"], defaults["email"], defaults["phone"],
            Address(defaults["line1"], defaults["line2"], defaults["city"], defaults["state"], defaults["country"], defaults["postal"]))
        val form = FormViewModel(elements, FormArguments(BillingConfiguration("attach" in w), details))
        val values = runBlocking { form.combinedFlow.first() }
        form.clear()
        "values $values; hidden ${form.validationState.value}; submit field ${form.submitState.value}"
    },
    // D1-18 <manifest the backend answers> | fail <the backend's error>
    "D1-18" to { arguments ->
        val coordinator = NativeAuthFlowCoordinator()
        val answer: suspend () -> Any? = { if (arguments.startsWith("fail")) throw IllegalStateException(arguments.removePrefix("fail").trim()) else arguments }
        val pane = NetworkingLinkLoginWarmupViewModel(NetworkingLinkLoginWarmupState(), coordinator, FinancialConnectionsAnalyticsTracker(),
            HandleError(coordinator), GetOrFetchSync(answer), DisableNetworking { null }, NavigationManager())
        ShadowLooper.idleMainLooper()
        pane.clear()
        "payload ${pane.stateFlow.value.payload}; app bar ${pane.updateTopAppBar(pane.stateFlow.value)}; coordinator ${coordinator.messages}"
    },
    // D1-29 [publishable key saved in the preferences] (the card BIN range repository)
    "D1-29" to { arguments ->
        val context = RuntimeEnvironment.getApplication()
        PaymentConfiguration.instance = null
        PaymentConfigurationStore(context).prefs.edit().putString("key_publishable_key", arguments.ifEmpty { null }).commit()
        val factory = CardMetadataFactory(context)
        val repository = DispatchingLambda(4, factory).invoke()
        "$repository; events ${factory.events}; configuration ${PaymentConfiguration.instance}"
    },
    // D1-30 with-id <id> | without-id | none (the analytics session saved in the state)
    "D1-30" to { arguments ->
        val w = words(arguments)
        val handle = SavedStateHandle()
        handle["STRIPE_ANALYTICS_LOCAL_SESSION"] = when (w[0]) { "with-id" -> LocalSessionWithId(w[1]); "without-id" -> LocalSessionWithoutId; else -> null }
        AnalyticsSession.sessionId = null
        DispatchingLambda(1, handle).invoke()
        "$handle; session id ${AnalyticsSession.sessionId}"
    },
    // D1-31 <kind> [value]: 2 pending callback, 3 activation, 7 signal, 12 dialog action, 13 dialog
    // dismiss, 16 toggle <value>, 21 sheet cancel, other kinds: app bar <back> <close>
    "D1-31" to { arguments ->
        val w = words(arguments)
        val calls = ArrayList<String>()
        val target: Any = when (val kind = w[0].toInt()) {
            2 -> PendingInvocation { calls.add("callback") }
            3 -> ActivationState()
            7 -> CompletableDeferred<Unit>()
            12 -> DialogHost { calls.add("dialog action") }
            13 -> DialogState { calls.add("dismissed") }
            16 -> ToggleState(w[1].toBooleanStrictOrNull() ?: w[1])
            21 -> SheetController(SheetCallbacks { calls.add("onResult $it") })
            else -> AppBarConfig(w[1].toBoolean(), "kind $kind", w[2].toBoolean())
        }
        val result = DispatchingLambda(w[0].toInt(), target).invoke()
        val state = when (target) {
            is PendingInvocation -> "invoked ${target.invoked}"
            is ActivationState -> "active ${target.active.value}"
            is CompletableDeferred<*> -> "completed ${target.isCompleted}"
            else -> ""
        }
        "$result $state $calls".trim()
    },
    // D1-32 <kind> [value]: 0 provider, 6 content reader, 8 holder, 14 nested lambda, 15 function,
    // 17 preferences, 18 component, 27 captured function (each hands back or runs the value)
    "D1-32" to { arguments ->
        val kind = words(arguments)[0]
        val value = arguments.substringAfter(' ', "")
        val calls = ArrayList<String>()
        val run = { calls.add("ran $value"); value }
        val target: Any = when (kind.toInt()) {
            0 -> Provider { value }
            6 -> ContentSource()
            8 -> HolderValue(value)
            14 -> DispatchingLambda(object : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? { override fun invoke() = run() })
            15 -> run
            17 -> PreferencesRepository(RuntimeEnvironment.getApplication())
            18 -> ComponentHolder { value }
            else -> Ref.ObjectRef<Any?>().apply { element = run }
        }
        val result = DispatchingLambda(kind.toInt(), target).invoke()
        "${if (result is android.content.SharedPreferences) "preferences ${result.all}" else result} $calls"
    },
    // D1-33 5 <high> <middle> <low> | 20 <route> <argument> ... | 25 <JSON>
    "D1-33" to { arguments ->
        val w = words(arguments)
        val target: Any = when (w[0].toInt()) {
            5 -> IdParts(w[1].toInt(), w[2].toInt(), w[3].toInt())
            20 -> Destination(w[1], w.drop(2).map { NamedArgument(it) })
            else -> JSONObject(arguments.substringAfter(' '))
        }
        DispatchingLambda(w[0].toInt(), target).invoke()
    },
    // D1-13 (the text toolbar's action mode ends: its holder forgets it)
    "D1-13" to {
        val holder = ActionModeCallbackHolder(OwnerView(RuntimeEnvironment.getApplication()))
        holder.actionMode = PlainActionMode()
        val before = holder.actionMode
        holder.callbacks.onDestroy!!.invoke()
        "action mode $before -> ${holder.actionMode}, state ${holder.state}"
    },
    // D1-11 22 <draw node> ... (queued twice: in a layout node's chain and alone; "-name" is
    // detached) | 23 [lookahead] | 24 | 19 <slots> [pending] | 9 <node> | 10 <node> (the merged
    // callbacks), and the address form's: input | lines <line>=<pos> ... [dirty] [unplaced] | focus
    // <node> | layer <node> [pending] | dispose | event | close | size <key> <packed size> [<key read>]
    "D1-11" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "22" -> {
                val draws = w.drop(1).map { DrawNode(it.removePrefix("-")).apply { isAttached = !it.startsWith("-") } }
                val manager = InvalidationManager()
                for (draw in draws) {
                    manager.pendingLayoutNodes.add(LayoutNodeA(ModifierNode("head of $draw", child = draw)))
                    manager.pendingLayoutNodeStates.add(NodeState("layout"))
                    manager.pendingNodes.add(draw)
                    manager.pendingNodeStates.add(NodeState("draw"))
                }
                DispatchingLambda(22, manager).invoke()
                "invalidations ${draws.map { "$it=${it.invalidations}" }}; queues ${manager.pendingLayoutNodes.size} ${manager.pendingNodes.size}; scheduled ${manager.scheduled}"
            }
            "23" -> {
                val node = LayoutNodeA(ModifierNode("head")).apply { if ("lookahead" in w) Q.lookaheadPass = androidx.compose.ui.node.a_2.Pass() }
                DispatchingLambda(23, node).invoke()
                "measure pass dirty ${node.Q.measurePass.childDelegatesDirty}, lookahead pass dirty ${node.Q.lookaheadPass?.childDelegatesDirty}"
            }
            "24" -> {
                val inner = Coordinator()
                DispatchingLambda(24, Coordinator(inner)).invoke()
                "wrapped layer invalidations ${inner.layerInvalidations}"
            }
            "19" -> {
                val root = LayoutNodeA(ModifierNode("root")).apply { Q.measurePending = "pending" in w }
                val slots = (1..w[1].toInt()).associateWith<Any?, SlotInfo> { SlotInfo() }
                DispatchingLambda(19, SubcomposeState(SubcomposeLayoutState(root, slots))).invoke()
                "slots recompose ${slots.values.map { it.forceRecompose }}, measure pending ${root.Q.measurePending}"
            }
            "9" -> DispatchingLambda(9, NodeReference(w[1])).invoke()
            "input" -> InputHandle().also { SwitchFunction1(4, it).invoke(null) }.resets
            "focus" -> FocusTracker().also { SwitchFunction1(11, it).invoke(UiNode(w[1])) }.tracked
            "layer" -> {
                val node = LayerNode(w[1]).apply { if ("pending" in w) pending.add(this) }
                val owner = ViewOwner(ViewHost())
                SwitchFunction1(12, owner).invoke(node)
                "observed ${owner.host.snapshotObserver.observed}"
            }
            "dispose" -> SwitchFunction1(13, ViewHost()).invoke(EffectScope())
            "event" -> EventSink().also { SwitchFunction1(14, it).invoke(null) }.sent
            "close" -> {
                val stream = object : java.io.ByteArrayInputStream(ByteArray(0)) { var closed = false; override fun close() { closed = true } }
                SwitchFunction1(android.graphics.BitmapFactory.Options(), stream).invoke(null)
                "closed ${stream.closed}"
            }
            "size" -> SwitchFunction1(16, SizeRegistry(mapOf<Any?, StateValue>(w[1] to StateValue(PackedSize(w[2].toLong()))))).invoke(w.getOrNull(3) ?: w[1])
            "lines" -> {
                // lines of a placed child: "<line>=<position>" ..., its layer under the owner's
                val owner = LineLayer("owner", null)
                val middle = LineLayer("middle", owner).apply { lines[LineKey("first")] = 5 }
                val child = LineLayer("child", middle)
                val values = w.drop(1).filter { '=' in it }.associate { LineKey(it.substringBefore('=')) to it.substringAfter('=').toInt() }
                val childOwner = LineOwner("unplaced" !in w, child, LineValues("dirty" in w, values))
                val registry = LineRegistry(LineOwner(true, owner, LineValues(false, emptyMap())))
                SwitchFunction1(10, registry).invoke(childOwner)
                "collected ${registry.collected}, child relaid out ${childOwner.relayouts}"
            }
            else -> DispatchingLambda(10, NodeFactory { ModifierNode(w[1]) }).invoke()
        }
    },
    // D1-12 swipe <value> | lab <alpha> <l> <a> <b> | alpha <value> | fade|slide enter|exit|other [spec]
    // (a swipeable sheet's value; a Lab colour vector to sRGB; a layer's alpha; a transition's spec)
    "D1-12" to { arguments ->
        val w = words(arguments)
        val phases = mapOf("enter" to Segment(EnterExitPhase.PreEnter, EnterExitPhase.Visible),
            "exit" to Segment(EnterExitPhase.Visible, EnterExitPhase.PostExit), "other" to Segment(EnterExitPhase.PostExit, EnterExitPhase.PreEnter))
        val spec = w.getOrNull(2)?.let { FiniteSpec(it) }
        when (w[0]) {
            "swipe" -> DispatchingLambda(11, SwipeState(w[1])).invoke()
            "lab" -> SwitchFunction1(17, ColorSpaceSet.srgb).invoke(Vector4(w[1].toFloat(), w[2].toFloat(), w[3].toFloat(), w[4].toFloat()))
            "alpha" -> LayerScope().also { SwitchFunction1(18, AnimatedState(StateValue(w[1].toFloat()))).invoke(it) }.alpha
            "fade" -> SwitchFunction1(19, FadeTransition(StateValue(spec?.let { FadeSpec(it) }), StateValue(spec?.let { FadeSpec(it) }))).invoke(phases.getValue(w[1]))
            else -> SwitchFunction1(20, SlideTransition(StateValue(spec?.let { SlideSpec(it) }), StateValue(null))).invoke(phases.getValue(w[1]))
        }
    },
    // D1-4 entry <kind 0|4|7> <complete> <value> | entry 5 <value> <complete> | error <kind 1|8> <valid> <error string id|-> <focused>
    // | format <digits> | country <0|1|2> <valid> <error string id|-> <validating flag or text>
    // | required <checked> <required> | checkbox <id> <checked> | code <id> <code> | element <id> <value> <complete>
    "D1-4" to { arguments ->
        val w = words(arguments)
        val state = { TextFieldState(w[2].toBoolean(), w[3].toIntOrNull()?.let { FieldError(it, null) }) }
        when (w[0]) {
            "entry" -> FormEntryFunctions(2, w[1].toInt()).invoke(w[2].toBooleanStrictOrNull() ?: w[2], w[3].toBooleanStrictOrNull() ?: w[3])
            "error" -> FormEntryFunctions(2, w[1].toInt()).invoke(state(), w[4].toBoolean())
            "format" -> FormEntryFunctions.formattedValue.invoke(w[1], ValueFormatter { it.chunked(3).joinToString(" ") })
            "required" -> (SwitchFunction1(1, RequiredCheckboxController(w[2].toBoolean())).invoke(w[1].toBoolean()) as FieldError?)
                ?.let { "$it: ${RuntimeEnvironment.getApplication().getString(it.errorMessage)}" }
            "checkbox" -> SwitchFunction1(2, CheckboxElement(IdentifierSpec.of(w[1]))).invoke(w[2].toBoolean())
            "code" -> SwitchFunction1(3, CodeElement(IdentifierSpec.of(w[1]))).invoke(w[2])
            "element" -> SwitchFunction1(5, CheckboxElement(IdentifierSpec.of(w[1]))).invoke(FormFieldEntry(w[2], w[3].toBoolean()))
            else -> CountryFieldLambda(CountryElementState(MutableStateFlow(state()), CountryConfig(setOf("US"))), w[1].toInt())
                .invoke(if (w[1] == "0") w[4].toBoolean() else if (w[1] == "1") state() else w[4])
        } ?: "null"
    },
    // D1-5 <country> <number> [disabled] | empty (the phone field's content, or the empty content)
    "D1-5" to { arguments ->
        val w = words(arguments)
        val composer = Composer()
        if (w[0] == "empty") FormEntryFunctions.emptyContent.invoke(composer, 0) else {
            val controller = PhoneNumberController(w[1], false, DropdownFieldController(CountryConfig(setOf(w[0])), w[0]))
            FormFieldContent("disabled" !in w, controller, BaseModifier.empty, { _, _ -> null }, false, true, InputHandle(),
                FormEntryFunctions.trailingIconContent, 6, 0, 0).invoke(composer, 0)
        }
        "emitted ${composer.emitted}"
    },
    // D1-19 <pane> [test] (the sheet draws a pane: NETWORKING_LINK_LOGIN_WARMUP, CONSENT, ...)
    // | root <frame> <route,...> <sheet pane> | header <progress> <content> | entry <route> <destination>
    "D1-19" to { arguments ->
        val w = words(arguments)
        val composer = Composer()
        when (w[0]) {
            "root" -> SheetContentLambda(FrameConfig(w[1]), FinancialConnectionsSheetNativeActivity(), nav.Navigator(w[2].split(',')),
                StateValue(Length(0f)), SheetState(w[3]), 0)
            "header" -> SheetContentLambda(ScreenDensity(2f), ContentBlock(w[2].replace('+', ' ')), BarStyle("default"), runtime.AnimatedState(w[1].toFloat()), StateValue(Length(48f)))
            "entry" -> SheetContentLambda(StackEntry(null, w[1]), EntryRegistry(), StateHolder(), NavigatorState(),
                navhost.Destination(navhost.EntryContent { entry, c, _ -> (c as S.w_2).emit("Route", "${w[2]} for $entry") }), 2)
            else -> SheetSectionLambda(FinancialConnectionsSheetNativeActivity(), "test" in w, Pane.valueOf(w[0]), 0)
        }.invoke(composer, 0)
        "emitted ${composer.emitted}"
    },
    // D1-20 2 <field> <key> [disabled] | 3 <label> <text> | 4 <field> | 5 <digits> [test] | 6 <item> ...
    // | 7 <header> <section key> <key> | 8 <button label> | 9 single <label> | 9 multi <a,b> <trailing>
    // | 9 custom <name> (the bank sheet's sections) | panel INITIAL|EXPANDED|HIDDEN | accounts <html+text|->
    // <entries> [pending] <footer+text> | body <title> <load state> [query] | form <title> <load state>
    "D1-20" to { arguments ->
        val w = words(arguments)
        val on = "disabled" !in w
        val composer = Composer()
        val handler = EventHandler()
        val sheet = when (w[0]) {
            "panel" -> SheetContentLambda(sheet.PanelState(sheet.PanelValue.valueOf(w[1])), ui.Modifier(), object : j_2(null) {
                override fun invoke(): Any? = null }, { null }, { _: Any? -> null }, 0)
            "accounts" -> SheetContentLambda(AsyncResult(AccountsData(w[1].takeUnless { it == "-" }?.replace('+', ' '), List(w[2].toInt()) { it })),
                if ("pending" in w) PendingResult() else null, handler, ClickHandler(), SpannedText(HtmlText.parse(w.last().replace('+', ' '))), 4)
            "body" -> SheetContentLambda(PaneModel(w[1]), LoadState(w[2]), ClickHandler(), handler, QueryState(w.getOrElse(3) { "" }), 5)
            "form" -> SheetContentLambda(PaneData(w[1]), LoadState(w[2]), handler, handler, ui.Modifier(), 9)
            else -> null
        }
        if (sheet != null) return@to "emitted ${composer.apply { sheet.invoke(this, 0) }.emitted}"
        val section = when (val kind = w[0].toInt()) {
            2 -> SheetSectionLambda(FieldElement(w[1]), !on, ElementKey(w[2]), 2)
            3 -> SheetSectionLambda(on, TextOptions(w[1]), InputState(w[2]), 0)
            4 -> SheetSectionLambda(FormField(w[1], null), !on, FocusRequest(), 4)
            5 -> SheetSectionLambda(OTPElement(w[1].toInt()), on, FocusRequest(), 5)
            6 -> SheetSectionLambda(ui.Modifier(), on, w.drop(1), 6)
            7 -> SheetSectionLambda(FieldSection(SectionHeader(w[1]), ElementKey(w[2])), on, ElementKey(w[3]), 7)
            8 -> SheetSectionLambda({ Unit }, w.drop(1).joinToString(" "), on)
            else -> SheetSectionLambda(when (w[1]) {
                "single" -> SingleItem(w[2])
                "multi" -> MultiItem(w[2].split(',').map { SingleItem(it) }, w.getOrNull(3))
                else -> CustomItem(w[2])
            }, on, { item: Any? -> "drawn $item" }, kind)
        }
        composer.provide(arrayOf(DebugLocals.showTestControls.b("test" in w))) { section.invoke(composer, 0) }
        "emitted ${composer.emitted}"
    },
    // D1-21 <start> <end> [end] (a scroll gesture's positions; "end" scrolls to the end)
    "D1-21" to { arguments ->
        val w = words(arguments)
        val target = ScrollTarget()
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        val handled = SheetSectionLambda(scope, "end" in w, target, 1).invoke(w[0].toFloat(), w[1].toFloat())
        "handled $handled, scrolled to ${target.value}"
    },
    // D1-1 <country>[,<next country>...] [autocomplete <country,...>] [name=..] [phone=..] [line1=..]
    // [city=..] (an address form: raw values, "+" a space; the countries chosen one after another)
    "D1-1" to { arguments ->
        val w = words(arguments)
        val ids = mapOf("name" to IdentifierSpec.Name, "phone" to IdentifierSpec.Phone, "line1" to IdentifierSpec.Line1,
            "line2" to IdentifierSpec.Line2, "city" to IdentifierSpec.City, "postal" to IdentifierSpec.PostalCode)
        val raw = w.filter { '=' in it }.associate { ids.getValue(it.substringBefore('=')) to it.substringAfter('=').replace('+', ' ') }
        val autocomplete = w.indexOf("autocomplete").takeIf { it >= 0 }?.let { w[it + 1].split(',').toSet() }
        val type = if (autocomplete != null) CondensedAddressType("places-key", autocomplete, PhoneNumberState.OPTIONAL) { } else FailureResult()
        val form = AddressFormState(IdentifierSpec.of("address"), raw, type, setOf("US", "GB", "CA"), sectionElement = null, autocompleteMap = null)
        w[0].split(',').joinToString("; ") { country ->
            form.countryElement.controller.onRawValueChange(country)
            @Suppress("UNCHECKED_CAST")
            val line1 = (form.addressSchemas.primary[country] ?: emptyList()).firstOrNull { it.identifier == IdentifierSpec.Line1 }
            "$country: fields ${form.combinedFlow.value}, phone country ${form.phoneNumberElement.controller.countryDropdownController.rawFieldValue.value}, " +
                "line1 icon ${line1?.controller?.config?.trailingIcon?.value}, title '${form.getTitleFlow().value}', error ${form.getErrorFlow().value}"
        }
    },
    // D1-2 (the address element's navigation graph)
    "D1-2" to {
        val graph = RouteGraphBuilder()
        SwitchFunction1(7, AddressElementActivity()).invoke(graph)
        "routes ${graph.routes}; screens ${graph.contents}"
    },
    // D1-3 <query> ... [dismiss] (what a user types in the autocomplete field; dismiss closes it)
    "D1-3" to { arguments ->
        val viewModel = AutocompleteViewModel()
        val dismiss = DismissAction()
        for (word in words(arguments)) if (word == "dismiss") SwitchFunction1(9, dismiss).invoke(1) else SwitchFunction1(8, viewModel).invoke(word)
        ShadowLooper.idleMainLooper()
        viewModel.clear()
        "queries sent ${viewModel.queries}, dismissed ${dismiss.dismissed}"
    },
    // D1-6 <launcher> <status bar colour|-> <logging true|false> [product usage] ... (a launcher host
    // registers its activity launcher)
    "D1-6" to { arguments ->
        val w = words(arguments)
        val providers = MultiKindHolder(InstanceProvider(w[2].toBoolean()), 28, InstanceProvider(w.drop(3).toSet()))
        val host = PaymentLauncherHost(PaymentLauncherFactory(providers)) { w[1].toIntOrNull() }
        SwitchFunction1(6, host).invoke(ActivityLauncher(w[0]))
    },
    // D1-22 [publishable key saved in the preferences] (the payment option selection's view model,
    // from the application's context; its repository loads the key through the factory)
    "D1-22" to { arguments ->
        k7.u_2.v = null
        k7.t_2(RuntimeEnvironment.getApplication()).a.edit().putString("key_publishable_key", arguments.ifEmpty { null }).commit()
        val model = madeBy(ViewModelFactory(0, RuntimeEnvironment.getApplication()), payment.viewmodel.SelectionViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        val loader = (((model as payment.viewmodel.SelectionViewModel).repository as app.platform.channels.ChannelDispatcher).target as List<*>)[1] as () -> Any?
        "$model; key loaded: ${runCatching { loader() }.getOrElse { "error: $it" }}"
    },
    // D1-23 <class asked: Bacs|Confirmation|Link> <classes with an initializer> ...
    "D1-23" to { arguments ->
        val w = words(arguments)
        val classes = mapOf("Bacs" to BacsMandateViewModel::class.java, "Confirmation" to ConfirmationViewModel::class.java,
            "Link" to payment.linkui.LinkViewModel::class.java)
        val initializers = w.drop(1).map { name ->
            when (name) {
                "Bacs" -> ViewModelInitializer(BacsMandateViewModel::class.java) { BacsMandateViewModel(BacsMandateData("init", null, null, null)) }
                else -> ViewModelInitializer(ConfirmationViewModel::class.java) { ConfirmationViewModel(ConfirmationState("init $name", null, true)) }
            }
        }
        madeBy(ViewModelFactory(initializers.toTypedArray<ViewModelInitializer<*>>()), classes.getValue(w[0]))
    },
    // D1-24 sheet payment|setup|mode-payment|mode-setup [logging] | flow [product usage] ... |
    // controller <customer id|-> (PaymentSheet's and FlowController's view models)
    "D1-24" to { arguments ->
        val w = words(arguments)
        val logging = "logging" in w
        when (w[0]) {
            "sheet" -> madeBy(ViewModelFactory(10, SheetArgumentsProducer {
                when (w[1]) {
                    "payment" -> PaymentSheetArguments(logging, setOf("PaymentSheet"))
                    "setup" -> SetupSheetArguments(logging, setOf("PaymentSheet"))
                    "mode-payment" -> ModeSheetArguments(payment.model.PaymentMode(1099, "usd", CaptureMode.Automatic, null), logging, setOf("PaymentSheet"))
                    else -> ModeSheetArguments(payment.model.SetupMode("off_session"), logging, setOf("PaymentSheet"))
                }
            }), SheetViewModel::class.java)
            "flow" -> madeBy(ViewModelFactory(11, FlowArgsProducer { FlowArgs(w.drop(1).toSet()) }), FlowViewModel::class.java)
            else -> madeBy(ViewModelFactory(12, ControllerArgsProducer {
                ControllerArgs(ControllerState(w[1].takeUnless { it == "-" }?.let { Customer(it) }))
            }), ControllerViewModel::class.java)
        }
    },
    // D1-25 customer <configuration> <integration> [colour] | link <merchant> <email> | collect <client secret>
    "D1-25" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "customer" -> madeBy(ViewModelFactory(1, SelectionArgs(w[1], w[2], w.getOrNull(3)?.toInt())), payment.customer.CustomerViewModel::class.java)
            "collect" -> madeBy(ViewModelFactory(2, app.animation.DispatchingLambda({ args: Any? -> args }, 3, MutableStateFlow(w.getOrNull(1)?.let { payment.collect.CollectArgs(it) }))),
                payment.collect.CollectViewModel::class.java)
            else -> madeBy(ViewModelFactory(8, LinkArgsProducer { LinkConfiguration(w[1], w.getOrNull(2)) }), payment.linkui.LinkViewModel::class.java)
        }
    },
    // D1-26 googlepay <config> | bacs <email> <name> <sort code> <account> | confirm <label> <enabled>
    "D1-26" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "googlepay" -> madeBy(ViewModelFactory(H8Args(w[1])), GooglePayViewModel::class.java)
            "bacs" -> madeBy(ViewModelFactory(I9Args(w[1], w[2], w[3], w[4])), BacsMandateViewModel::class.java)
            else -> madeBy(ViewModelFactory(J9Args(w[1], null, w[2].toBoolean())), ConfirmationViewModel::class.java)
        }
    },
    // D1-27 <country> <name> (the address element's view model)
    "D1-27" to { arguments ->
        val w = words(arguments)
        madeBy(ViewModelFactory(6, AddressArgsProducer { AddressArgs(w[0], w.getOrNull(1)) }), AddressViewModel::class.java)
    },
    // D1-28 <live true|false> <transaction id> <logging true|false> <directory server certificate
    // (PEM file)> [root certificate (PEM file)] ... (3DS2's challenge view model)
    "D1-28" to { arguments ->
        val w = words(arguments)
        val encryption = Encryption("A000000003", File(w[3]).readText(), w.drop(4).map { File(it).readText() }, "key-1")
        val args = ChallengeArgs(w[1], w[2].toBoolean(), setOf("PaymentSheet"), Environment(w[0].toBoolean()), ChallengeUiConfig(UiConfig(null)),
            SdkData(encryption))
        madeBy(ViewModelFactory(9, ChallengeArgsProducer { args }), ChallengeViewModel::class.java)
    },
    // D1-34 <merchant> [name] [expand] (Link's inline sign-up: the fields it asks for, expanded or not)
    "D1-34" to { arguments ->
        val w = words(arguments)
        val model = T8.n(w[0].replace('+', ' '), listOf(T8.G_2.Email, T8.G_2.Phone) + if ("name" in w) listOf(T8.G_2.Name) else emptyList())
        if ("expand" in w) model.toggleExpanded()
        val states = ArrayList<Any?>()
        "emitted ${drawn { stripe.ui.compose.signUpSection(model, true, { states.add(it) }, null, it, 0) }}; states $states"
    },
    // D1-35 delete|edit <payment method id> <label> (the manage screen's buttons)
    "D1-35" to { arguments ->
        val w = words(arguments)
        val method = u9.p_2(u9.Method(w[1]), label = w[2].replace('+', ' '))
        "emitted " + drawn {
            if (w[0] == "delete") stripe.ui.compose.manageDeleteButton(method, {}, it, 0)
            else stripe.ui.compose.editPaymentMethodButton(method, Q9.f_2 {}, it, 0)
        } + "; description: " + RuntimeEnvironment.getApplication().getString(if (w[0] == "delete") 2131952220 else 2131952166, method.a())
    },
    // D1-36 <allowed payment methods JSON> [disabled] (the Google Pay button)
    "D1-36" to { arguments ->
        val json = arguments.removeSuffix("disabled").trim()
        "emitted ${drawn { stripe.ui.compose.googlePayButton({}, json, null, I6.a_2.Dark, I6.b_2.Pay, 8f, !arguments.endsWith("disabled"), it, 0) }}"
    },
    // D1-37 <title> [content|-] [icon URL] (an info pane's bullet; "+" a space)
    "D1-37" to { arguments ->
        val w = words(arguments).map { it.replace('+', ' ') }
        val bullet = E8.a_2(C8.z_2(w[0]), w.getOrNull(1)?.takeUnless { it == "-" }?.let { C8.z_2(it) }, w.getOrNull(2)?.let { C8.w_2(it) })
        "emitted ${drawn { stripe.ui.compose.bulletItem(bullet, {}, it, 0) }}"
    },
    // D1-38 surface | text | label <text> [disabled] | wallet | holder (the sheets' generic pieces)
    "D1-38" to { arguments ->
        val w = words(arguments)
        val content: Z.a_2 = { c, _ -> (c as S.w_2).emit("Content") }
        "emitted " + drawn {
            when (w[0]) {
                "surface" -> stripe.ui.compose.clickableSurface({}, null, true, null, null, null, null, null, null, content, it, 0, 0x1f8)
                "text" -> stripe.ui.compose.clickableText({}, null, true, null, null, null, content, it, 0, 0xe6)
                "label" -> stripe.ui.compose.iconLabel(2131231058, w[1].replace('+', ' '), 0xFF30313DL, ui.Modifier(), "disabled" !in w, it, 0, 0)
                "wallet" -> stripe.ui.compose.walletPlaceholder(0, it)
                else -> it.provide(arrayOf(a0.k_2.a.b(a0.i_2()))) { stripe.ui.compose.provideSaveableStateHolder(content, it, 0) }
            }
        }
    },
    // D1-39 colors | dimensions | blend <fraction> <background> <foreground> | alpha <color> <alpha>
    // | overrides [font] (colours as hex ARGB)
    "D1-39" to { arguments ->
        val w = words(arguments)
        val hex = { text: String -> java.lang.Long.parseLong(text, 16).toInt() }
        when (w[0]) {
            "colors" -> drawnValue { stripe.ui.compose.rememberPaymentColors(it) }.let { c ->
                listOf(c.a, c.b, c.c, c.d, c.e).joinToString(" ") { "#" + java.lang.Long.toHexString(it) } }
            "dimensions" -> drawnValue { stripe.ui.compose.rememberPaymentDimensions(it) }
            "blend" -> "#" + Integer.toHexString(stripe.ui.compose.blendColorAlpha(w[1].toFloat(), hex(w[2]), hex(w[3])))
            "alpha" -> "#" + Integer.toHexString(stripe.ui.compose.withAlphaMultiplied(hex(w[1]), w[2].toInt()))
            else -> F0.x_2(f = w.getOrNull(1)).hasTextStyleOverrides()
        }
    },
    // D1-40 resource <string id> | formatted <string id> <argument> ... | plain <text> | args <string id> <text>
    "D1-40" to { arguments ->
        val w = words(arguments)
        val context = RuntimeEnvironment.getApplication()
        when (w[0]) {
            "resource" -> stripe.ui.compose.ofResource(w[1].toInt()).resolve(context)
            "formatted" -> stripe.ui.compose.ofFormattedResource(w[1].toInt(), w.drop(2).toTypedArray<Any?>(), emptyList<Any?>()).resolve(context)
            "plain" -> w.drop(1).joinToString(" ").toResolvableString().resolve(context)
            else -> stripe.ui.compose.resolveFormatArgs(context, listOf(stripe.ui.compose.ofResource(w[1].toInt()), w[2])).toList()
        }
    },
    // D1-41 <a> <b> <c> (state flows: one made, one mapped, two and three combined; then a changes)
    "D1-41" to { arguments ->
        val w = words(arguments)
        val a = kotlinx.coroutines.flow.MutableStateFlow<Any?>(w[0])
        val b = stripe.ui.compose.createStateFlow(w[1]) as kotlinx.coroutines.flow.StateFlow<*>
        val c = kotlinx.coroutines.flow.MutableStateFlow<Any?>(w[2])
        val mapped = stripe.ui.compose.mapFlowWithTransform({ "($it)" }, a)
        val two = stripe.ui.compose.combineAsStateFlow(a, b) { x, y -> "$x+$y" }
        val three = stripe.ui.compose.combineAsStateFlow({ x, y, z -> "$x+$y+$z" }, a, b, c)
        val before = "mapped ${mapped.value}, two ${two.value}, three ${three.value}"
        a.value = "new"
        "$before; after a changes: mapped ${mapped.value}, two ${two.value}, three ${three.value}"
    },
    // D1-42 tween <defaults mask> <duration> <delay> | spring <stiffness> <defaults mask> | repeat
    "D1-42" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "tween" -> stripe.ui.compose.createTweenSpecDefaults(w[2].toInt(), w[3].toInt(), null, w[1].toInt())
            "spring" -> stripe.ui.compose.createAnimationSpec(w[1].toFloat(), 0.01f, w[2].toInt())
            else -> stripe.ui.compose.repeatableSpec(stripe.ui.compose.createTweenSpec(300, 0, A.A_2.a), 0)
        }
    },
    // D1-43 consent <disabled|enabled|legacy> <payment <usage|-> [options JSON] | setup> <save enabled>
    // | usage <disabled|enabled|legacy> <reuse allowed> <RequestReuse|RequestNoReuse|NoRequest>
    "D1-43" to { arguments ->
        val w = words(arguments)
        val behavior = when (w[1]) { "disabled" -> b9.n(); "enabled" -> b9.o_2; else -> b9.p_2 }
        if (w[0] == "consent") {
            val intent = if (w[2] == "setup") e9.k2_2() else e9.V0_2(w[3].takeUnless { it == "-" }?.let { e9.Usage.valueOf(it) }, w.getOrNull(4)?.takeIf { it.startsWith("{") })
            stripe.ui.compose.shouldShowSaveConsent("card", behavior, intent, w.last().toBoolean())
        } else {
            stripe.ui.compose.resolveSetupFutureUsage(behavior, w[2].toBoolean(), D9.n.valueOf(w[3]))
        }
    },
    // D1-44 <text> <offset> [start] [reversed] (a selection handle's range) | bits <value> <shift>
    "D1-44" to { arguments ->
        val w = words(arguments)
        if (w[0] == "bits") stripe.ui.compose.extractBits(w[1].toInt(), w[2].toInt()) else {
            val range = stripe.ui.compose.selectionRange(w[0], w[1].toInt(), w[0].length, "start" in w, "reversed" in w)
            "(${range ushr 32}, ${range and 0xffffffffL})"
        }
    },
    // D1-45 matrix <degree> <field polynomial> <coefficient> ... | key sphincs|newhope|lms|xmss|other <hex>
    "D1-45" to { arguments ->
        val w = words(arguments)
        if (w[0] == "matrix") {
            val field = Vc.b_2(w[1].toInt(), w[2].toInt())
            val matrix = stripe.ui.compose.createCheckMatrix(field, Vc.e_2(field, w.drop(3).map { it.toInt() }.toIntArray()))
            "${matrix.a}x${matrix.b} matrix, ${matrix.d} words a row, first row ${matrix.c[0].joinToString(" ") { Integer.toBinaryString(it) }}"
        } else {
            val data = w[2].chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            val key: c7.g_2 = when (w[1]) {
                "sphincs" -> Kc.a_2("SHA3-256", data)
                "newhope" -> Gc.a_2(ShortArray(data.size) { data[it].toShort() })
                "lms" -> Ec.i_2(data, data.reversedArray())
                "xmss" -> {
                    val state = java.io.ByteArrayOutputStream().also { java.io.ObjectOutputStream(it).use { o -> o.writeObject(Mc.a_2(3)) } }.toByteArray()
                    Mc.v_2("SHA-256", Mc.Params(2, 4), byteArrayOf(0, 0, 0, 1) + data.copyOf(16) + state)
                }
                else -> c7.g_2()
            }
            val info = stripe.ui.compose.createPrivateKeyInfo(key, null)
            "${info.privateKeyAlgorithm.algorithm} (${info.encoded.size} bytes DER)"
        }
    },
    // D1-46 [publishable key saved] (a view's lifecycle owner gets the selection view model)
    "D1-46" to { arguments ->
        k7.u_2.v = null
        k7.t_2(RuntimeEnvironment.getApplication()).a.edit().putString("key_publishable_key", arguments.ifEmpty { null }).commit()
        val owner = object : androidx.lifecycle.F_2, androidx.lifecycle.ViewModelStoreOwner {
            override val viewModels = mutableMapOf<String, androidx.lifecycle.ViewModel>()
            override fun lifecycle(): androidx.lifecycle.Lifecycle = throw UnsupportedOperationException()
        }
        val view = android.view.View(RuntimeEnvironment.getApplication()).apply { tag = owner }
        var made: Any? = null
        stripe.ui.compose.withLifecycleViewModel(view, null) { _, model -> made = model }
        "$made; kept by the owner ${owner.viewModels.keys}"
    },
    // D1-9 Name Mandate:iban Email Notice:terms Phone (a form spec builder's specs, in order)
    "D1-9" to { arguments ->
        val specs = words(arguments).map {
            val id = IdentifierSpec.of(it.substringAfter(':'))
            when (it.substringBefore(':', "")) {
                "Mandate" -> MandateTextSpec(id)
                "Notice" -> NoticeSpec(id)
                else -> FormSpec(id)
            }
        }
        specs.sortedWith(OrderingComparator(0))
    },
    // D1-10 <kind 1-8> <values>: 1 text, 2 start-end, 3 and 5 file paths, 4 key=value, 6 file
    // names, 7 hex bytes, 8 zIndex:placeOrder of layout nodes
    "D1-10" to { arguments ->
        val kind = words(arguments).first().toInt()
        val values: List<Any?> = words(arguments).drop(1).map {
            when (kind) {
                2 -> it.substringBefore('-').toInt() to it.substringAfter('-').toInt()
                3, 5, 6 -> File(it)
                4 -> CustomAttribute(it.substringBefore('='), it.substringAfter('='))
                7 -> it.chunked(2).map { byte -> byte.toInt(16).toByte() }.toByteArray()
                8 -> LayoutNode(it.substringBefore(':').toFloat(), it.substringAfter(':').toInt())
                else -> it
            }
        }
        values.sortedWith(OrderingComparator(kind)).map { if (it is ByteArray) it.joinToString("") { b -> "%02x".format(b) } else it }
    },
    // D1-14 payment <amount> <currency> <Automatic|AutomaticAsync|Manual> <usage|-> <id> <liveMode> <created> <intent JSON>
    // D1-14 setup <usage|-> <id> <liveMode> <created> <intent JSON>
    "D1-14" to { arguments ->
        val w = arguments.split(' ', limit = if (arguments.startsWith("payment")) 9 else 6)
        val usage = { text: String -> text.takeUnless { it == "-" } }
        val parser = if (w[0] == "payment") {
            val mode = PaymentMode(w[1].toLong(), w[2], CaptureMode.valueOf(w[3]), usage(w[4]))
            PaymentIntentParser(w[5], mode, w[6].toBoolean(), { w[7].toLong() })
        } else {
            PaymentIntentParser(w[2], SetupMode(usage(w[1])), w[3].toBoolean(), { w[4].toLong() })
        }
        parser.convert(JSONObject(w.last()))
    },
    // D1-15 file|stream <directory> <key> [text to write] (an editor of a new cache entry; "stale"
    // as the text edits again after the edit was committed)
    "D1-15" to { arguments ->
        val w = words(arguments)
        val text = w.getOrElse(3) { "" }
        if (w[0] == "file") {
            val cache = FileCache(File(w[1]), 1)
            val entry = FileCacheEntry(cache, w[2])
            val editor = PaymentIntentParser(cache, entry).also { entry.currentEditor = it }
            val file = editor.getFile().apply { writeText(text) }
            print("D1-15 getFile -> $file (${file.length()} bytes)")
            editor.commitEdit()
            if (text == "stale") editor.getFile()
            "commitEdit -> editor ${entry.currentEditor}, dirty file kept ${file.exists()}"
        } else {
            val cache = StreamCache(File(w[1]), 1)
            val entry = StreamCacheEntry(cache, w[2])
            val editor = PaymentIntentParser(cache, entry).also { entry.currentEditor = it }
            val stream = editor.newOutputStream()
            stream.use { it.write(text.toByteArray()) }
            print("D1-15 newOutputStream -> ${stream.javaClass.simpleName}, ${entry.getDirtyFile(0)} (${entry.getDirtyFile(0).length()} bytes)")
            editor.commitEdit()
            if (text == "stale") editor.newOutputStream()
            "commitEdit -> editor ${entry.currentEditor}, dirty file kept ${entry.getDirtyFile(0).exists()}"
        }
    },
    // D1-16 [internal] key=value ... (crash-report custom keys; internal keys may be 8192 long)
    "D1-16" to { arguments ->
        val worker = Executors.newSingleThreadExecutor()
        val store = MetadataStore(BackgroundWorkers(worker))
        val w = words(arguments)
        val keys = PaymentIntentParser(store, w.firstOrNull() == "internal")
        val changed = w.filter { it != "internal" }.map { keys.putEntry(it.substringBefore('='), it.substringAfter('=', "")) }
        worker.shutdown()
        worker.awaitTermination(5, TimeUnit.SECONDS)
        "putEntry -> $changed; written ${store.written}"
    },
    // D1-17 pref <key> [new value] | flag long|string|bool <key> <default>
    "D1-17" to { arguments ->
        val w = words(arguments)
        if (w[0] == "pref") {
            val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("measurement", 0)
            val pref = PaymentIntentParser({ preferences }, w.getOrElse(1) { "" })
            val before = pref.getStoredValue()
            w.getOrNull(2)?.let { pref.setStoredValue(it) }
            "stored $before, now ${pref.getStoredValue()} (preferences: ${preferences.all})"
        } else {
            val flags = PaymentIntentParser()
            when (w[1]) {
                "long" -> flags.createLongRequest(w[3].toLong(), w[2])
                "string" -> flags.createStringRequest(w[2], w[3])
                else -> flags.createBoolRequest(w[2], w[3].toBoolean())
            }
        }
    },
)
