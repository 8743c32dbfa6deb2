// The parts example's commands for part D2 (see PartsExample.kt): each job's command creates the
// first commit's class as its missing library caller would and hands it the line's input.
package parts

import accounts.AccountPayload
import accounts.AccountState
import accounts.AccountViewModel
import accounts.Loadable
import addressform.AddressSelectionState
import android.os.Bundle
import app.payment.PaymentRequestService
import app.payment.selection.PaymentEventObserver
import app.payment.selection.PersistSelectionAction
import app.payment.selection.PreferenceStore
import app.payment.selection.ResourceProvider
import app.payment.selection.SelectionConnection
import app.payment.selection.SelectionObserver
import app.payment.selection.SelectionViewModel
import app.payment.selection.StripeId
import app.state.ReadyState
import app.state.SelectionState
import app.ui.lambdas.BooleanToggleAction
import app.ui.lambdas.UiCallbackLambda
import app.ui.screens.AnimatedContentContent
import args.SheetArgs
import app.ui.screens.ButtonLabelContent
import app.ui.screens.CollectFlowCoroutine
import app.ui.screens.ContentState
import app.ui.screens.IconButtonLambda
import app.ui.screens.InputFieldContent
import app.ui.screens.PlaceholderContent
import app.ui.screens.PreviewContent
import app.ui.screens.RowButtonContent
import app.ui.screens.DeferredAction
import app.ui.screens.DelayedCallbackCoroutine
import app.ui.screens.DelayedResetCoroutine
import app.ui.screens.LpmConfig
import app.ui.screens.LpmElement
import app.ui.screens.LpmEventSink
import app.ui.screens.LpmScopeHolder
import app.ui.screens.SavedPaymentSemantics
import app.ui.screens.SelectPaymentAction
import app.ui.screens.SheetActivity
import app.ui.screens.StateHolder
import bacs.MandateConfirmationModel
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import descriptors.DescriptorBuilder
import forms.LpmFormState
import forms.ResultCallback
import holders.LpmFormHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import linkstate.Intent
import linkstate.PaymentState
import navigation.NavBackStackEntryState
import navigation.NavBackStackState
import navigation.QueryParameter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.util.ReflectionHelpers
import paymentsserver.PaymentsServer
import paymentrows.SavedRow
import runtime.BooleanState
import runtime.FloatState
import runtime.RecomposerImpl
import semantics.SemanticsScope
import serializers.BaseClass
import serializers.PolymorphicTypeSerializer
import signup.Input
import signup.SignUpViewModel
import signupstate.SignUpState
import switches.SwitchListener
import textfield.ScrollPosition
import typeinfo.TypeInfo

private val context get() = RuntimeEnvironment.getApplication()

/** The payments server the sheet's confirm step reaches. */
private val paymentsServer = PaymentsServer()

private fun words(arguments: String) = arguments.split(Regex("\\s+")).filter { it.isNotEmpty() }

/** Runs a composable body once with the app's context provided, and gives the nodes it emitted. */
private fun render(body: (runtime.Composer) -> Unit): List<String> {
    val composer = runtime.Composer()
    composer.provide(arrayOf(androidx.compose.ui.platform.LocalContext.b(context))) { body(composer) }
    return composer.emitted
}

/** The merged three-argument lambda of the sheet's lists and popups, with the caller's arguments. */
private fun dispatch(caseId: Int, first: Any?, second: Any?, p1: Any?): List<String> =
    render { app.ui.lambda.DispatchLambda(first, caseId, second).invoke(p1, it, 0) }

private fun stringId(name: String) = context.resources.getIdentifier(name, "string", context.packageName)

/** A label as the user sees it: a resolvable string resolved against the app's resources. */
private fun shown(text: Any?) = if (text is D7.ResolvableString) "\"${text.resolve(context)}\"" else text

private fun shown(state: app.ui.screens.SheetItemState?) =
    state?.let { "button(label=${shown(it.text)}, enabled=${it.isEnabled}, lock=${it.lockVisible})" } ?: "no button"

/** Runs a page's content with the composer as the current one (the content takes none). */
private fun renderPage(page: ui.cardform.PageSection): List<String> {
    val composer = runtime.Composer()
    runtime.CurrentComposer.composer = composer
    try {
        page.RenderContent(ui.Modifier)
    } finally {
        runtime.CurrentComposer.composer = null
    }
    return composer.emitted
}

/** The merged two-argument lambda of the sheet's screens, run as its caller would. */
private fun cld(id: Int, payload: Any?, first: Any?, second: Any?) = app.ui.lambdas2.ComposeLambdaDispatcher(id, payload).invoke(first, second)

/** A composable case of the merged two-argument lambda: the nodes it emitted. */
private fun cldRender(id: Int, payload: Any?): List<String> = render { cld(id, payload, it, 0) }

/** The merged three-argument lambda of the sheet, run as its caller would. */
private fun pl(variant: Int, captured: Any?, p1: Any?, p2: Any?, p3: Any?) = app.payment.selection.PaymentLambda(variant, captured).invoke(p1, p2, p3)

/** A composable variant of the merged three-argument lambda: the nodes it emitted. */
private fun plRender(variant: Int, captured: Any?, p1: Any? = null): List<String> = render { pl(variant, captured, p1, it, 0) }

/** The merged two-argument content lambda of the sheet's screens, run as its caller would. */
private fun ctl(tag: Int, primary: Any?, secondary: Any?, first: Any?, second: Any?) =
    app.ui.screens.ContentLambda(primary, tag, secondary).invoke(first, second)

/** A composable tag of the content lambda: the nodes it emitted. */
private fun ctlRender(tag: Int, primary: Any?, secondary: Any?): List<String> = render { ctl(tag, primary, secondary, it, 0) }

/** Runs a suspend lambda in its compiled form, as a launch does, and waits for it. */
@Suppress("UNCHECKED_CAST")
private fun launchCompiled(coroutine: Any) = runBlocking { launch(block = coroutine as suspend CoroutineScope.() -> Unit).join() }

val partD2Commands: Map<String, PartsCommand> = mapOf(
    // D2-1 payment|setup <publishable key> <payment method id> <client secret> [account]
    "D2-1" to { arguments ->
        val (kind, key, methodId, secret) = words(arguments)
        val service = PaymentRequestService(paymentsServer)
        val account = words(arguments).getOrNull(4)
        runBlocking {
            if (kind == "setup") service.requestSetupIntent(key, methodId, secret, account)
            else service.requestPaymentMethod(key, methodId, secret, account)
        }
    },
    // D2-2 <customer> <option id: google_pay, link, a payment method id, or none>
    "D2-2" to { arguments ->
        val (customer, option) = words(arguments)
        val store = PreferenceStore(context, customer)
        val result = PersistSelectionAction(store, StripeId(option).takeIf { option != "none" }, ResourceProvider(context)).run()
        "$result; ${store.preferenceKey()} = \"${context.getSharedPreferences("payment_selection", 0).getString(store.preferenceKey(), null)}\""
    },
    // D2-3 <connection: ready|connecting> <states, pending|settled, 10 ms apart> [value for valueSource]
    "D2-3" to { arguments ->
        val args = words(arguments)
        val viewModel = SelectionViewModel(SelectionConnection(if (args[0] == "ready") ReadyState else args[0]))
        runBlocking {
            val observers = listOf(launch { PaymentEventObserver(viewModel).run() }, launch { SelectionObserver(viewModel).run() })
            args.getOrNull(2)?.let { viewModel.valueSource.emit(it) }
            delay(10)
            print("D2-3 after the value: ready=${viewModel.isReady} event=${viewModel.mutableSelection.value}")
            for (state in args[1].split(',')) {
                viewModel.selectionFlow.value = SelectionState(state == "pending")
                delay(10)
            }
            delay(100)
            observers.forEach { it.cancel() }
        }
        "ready=${viewModel.isReady} event=${viewModel.mutableSelection.value}"
    },
    // D2-7 accounts <received> <existing id> | brand <Visa|MasterCard|...> <id> | length <text> <target|-> <complete>
    //   | link <confirmed> <incentive> <method seen> <method> [error] | form <option> <value> <items...>
    //   | editmode <selected count> <brand only|none> <allow> | brands <choice on> <number> <chosen> <brands...>
    //   | button <attached|-> <secret|-> <processing> <setup> | select <items,...|-> <selected|-> | autofill <flag|null> <last flag|null>
    "D2-7" to { arguments ->
        val args = words(arguments)
        when (args[0]) {
            "accounts" -> cld(16, ja.H_2(listOf("acct_0")), args[1].toBoolean(), args[2])
            "brand" -> cld(17, null, e9.m.valueOf(args[1]), args[2])
            "length" -> cld(25, sa.c0_2(args[3].toBoolean()), args[1], args[2].toIntOrNull())
            "link" -> {
                val method = G7.M_2(args[4], args.getOrNull(5))
                val plugin = G7.F0_2(args[3], G7.Signup("Shop", null)) { false }
                pl(0, plugin, G7.j0_2("input", method, G7.L_2(true), "checkbox", null, args[2].toBoolean()), G7.k0_2("wallets", null), args[1].toBoolean())
            }
            "select" -> ctl(4, selection.SelectionMapper("live"), config.SheetConfig("Shop"), args[1].split(',').filter { it != "-" }.map { payments.PaymentMethodItem(it) },
                args[2].takeIf { it != "-" }?.let { payments.PaymentMethodItem(it) })
            "autofill" -> {
                val element = forms.FormElement("card")
                val controller = forms.FormController(mapOf(forms.FieldKey.passThrough to "raw", "name" to "x"), mapOf("name" to "Ann"), element, false)
                controller.lastFlag = args[2].toBooleanStrictOrNull()
                val result = ctl(21, controller, mapOf("name" to "Bo"), listOf(forms.FormElement("number")), args[1].toBooleanStrictOrNull())
                "result=$result values=${element.values}"
            }
            "form" -> pl(4, null, D9.B_2(args[1]), e9.z1_2(args[2]), args.drop(3))
            "editmode" -> pl(5, null, List(args[1].toInt()) { "pm_$it" }, args[2].takeIf { it != "none" }?.let { u9.p_2(u9.Method("pm_0", null), it.toBoolean()) }, args[3].toBoolean())
            "brands" -> pl(20, ja.t0_2(args[1].toBoolean(), null), args[2], args.drop(4).map { e9.m.valueOf(it) }, e9.m.valueOf(args[3]))
            "button" -> pl(25, u9.o1_2(u9.Config(true, listOf("card"), if (args[4].toBoolean()) e9.k2_2("seti_1") else null)),
                args[1].toBooleanStrictOrNull(), args[2].takeIf { it != "-" }, args[3].toBoolean())
            else -> throw IllegalArgumentException("unknown kind ${args[0]}")
        }
    },
    // D2-4 label <selection: saved|google_pay|link|cvc> <passthrough> <method id|none> [text]
    //   | result <success> <label|-> <default label> <card brand shown> <method: card|bank|none> <selection> <mandate> [text]
    "D2-4" to { arguments ->
        val args = words(arguments)
        val selection = when (args[if (args[0] == "result") 6 else 1]) {
            "google_pay" -> app.payment.model.GooglePaySelection
            "link" -> app.payment.model.LinkSelection
            "cvc" -> ui.cardform.CvcRecollectionSection(O9.J_2("", CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)), ui.cardform.CvcControllerHolder(kotlinx.coroutines.flow.MutableStateFlow("")))
            else -> app.payment.model.SavedPaymentMethodSelection("pm_1")
        }
        when (args[0]) {
            "label" -> {
                val config = app.paymentsheet.ui.SheetConfig(app.paymentsheet.ui.ButtonParams(args.getOrNull(4)), {}, true)
                val method = args[3].takeIf { it != "none" }?.let { paymentmethods.PaymentMethod(it, false) }
                shown(runBlocking { app.paymentsheet.ui.SheetLabelLambda(config).invoke(selection, args[2].toBoolean(), method, null) })
            }
            "result" -> {
                val config = app.paymentsheet.ui.SheetConfig(app.paymentsheet.ui.ButtonParams(args.getOrNull(8)), {}, args[3].toBoolean())
                val method = when (args[5]) {
                    "card" -> paymentmethods.CardPaymentMethod("pm_card", paymentmethods.CardDetails(methodtypes.PaymentMethodType.Card))
                    "bank" -> paymentmethods.PaymentMethod("pm_bank", true)
                    else -> null
                }
                var emitted: Any? = null
                val downstream = kotlinx.coroutines.flow.FlowCollector<app.ui.screens.SheetItemState?> { emitted = shown(it) }
                val result = ui.cardform.PaymentResult(args[1].toBoolean(), args[2].takeIf { it != "-" }?.let { ui.cardform.ResultLabel(K5.u0_2.G(it)) })
                runBlocking {
                    app.paymentsheet.ui.SheetStateEmitter(downstream, null, config, labels.LabelProvider { K5.u0_2.G("Pay $10.00") },
                        args[4].toBoolean(), method, selection, args[7].toBoolean()).emit(result)
                }
                emitted
            }
            else -> throw IllegalArgumentException("unknown kind ${args[0]}")
        }
    },
    // D2-5 brand <hidden> | cvc <cvc> | static <content> | form <error|-> | saved <editing> <hidden>, then <valid> <edited>
    "D2-5" to { arguments ->
        val args = words(arguments)
        val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        val page: ui.cardform.PageSection = when (args[0]) {
            "brand" -> ui.cardform.CardBrandSection(Q9.r_2(listOf("Visa", "CartesBancaires"), args[1].toBoolean()))
            "cvc" -> ui.cardform.CvcRecollectionSection(O9.J_2(args[1], scope), ui.cardform.CvcControllerHolder(kotlinx.coroutines.flow.MutableStateFlow(args[1])))
            "static" -> ui.cardform.FullPageStaticSection(C2.e_2(Q9.w_2(args[1])))
            "form" -> ui.cardform.PageSectionWithClose(Q9.h_2(args[1].takeIf { it != "-" }, Tb.e_2(scope.coroutineContext)))
            "saved" -> ui.cardform.SavedPaymentSection(Q9.u_2(args[1].toBoolean(), listOf("pm_1", "pm_2"), scope), args[2].toBoolean())
            else -> throw IllegalArgumentException("unknown page ${args[0]}")
        }
        val (valid, edited) = args.takeLast(2).map { it.toBoolean() }
        print("D2-5 ${page::class.simpleName}: state=${page.stateFlow.value} padding=${page.paddingStart}/${page.paddingEnd}/${page.paddingBottom} " +
            "visible=${page.isVisible} fullWidth=${page.isFullWidth} type=${page.sectionType}")
        print("D2-5 content=${page.contentFlow.value} hidden=${page.hiddenFlow(true).value} error=${shown(page.errorFlow(valid, edited).value)}")
        print("D2-5 renders ${renderPage(page)}")
        (page as? java.io.Closeable)?.close()
        "closed: scope active=${scope.coroutineContext[kotlinx.coroutines.Job]?.isActive ?: "(no job)"}"
    },
    // D2-6 [skip|page]: the sheet's activity starts, takes a system back and finishes
    "D2-6" to { arguments ->
        val controller = Robolectric.buildActivity(SheetActivity::class.java)
        val activity = controller.get()
        activity.skipSetup = arguments == "skip"
        controller.setup()
        print("D2-6 created: decorFitsSystemWindows=${ReflectionHelpers.getField<Boolean>(activity.window, "mDecorFitsSystemWindows")}, back callbacks=${activity.onBackPressedDispatcher.callbacks.size}")
        if (arguments == "page") {
            // The sheet shows a page over its first screen: back leaves the page, closing it.
            val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
            val screens = activity.createRootScreen().screens
            screens.add("methods")
            screens.add(ui.cardform.SavedPaymentSection(Q9.u_2(false, listOf("pm_1"), scope), false))
            @Suppress("DEPRECATION") activity.onBackPressed()
            print("D2-6 back: screens=${screens.size}, page scope active=${scope.coroutineContext[kotlinx.coroutines.Job]?.isActive}, finishing=${activity.isFinishing}")
        }
        @Suppress("DEPRECATION") activity.onBackPressed()
        val shadow = Shadows.shadowOf(activity)
        val enter = shadow.pendingTransitionEnterAnimationResourceId
        val exit = shadow.pendingTransitionExitAnimationResourceId
        val names = listOf(enter, exit).map { if (it <= 0) "none" else activity.resources.getResourceEntryName(it) }
        controller.pause().stop().destroy()
        "back: finishing=${activity.isFinishing}, transition=${names.joinToString("/")}"
    },
    // D2-8 semantics <label> <selected> <expanded> | click <mode> <payment method> | toggle <kind> <flag>
    //   | row <position> <text> <icon> <enabled> <subtitle> <checked> | method <label> | brandicon <card text|->
    "D2-8" to { arguments ->
        val args = words(arguments)
        when (args[0]) {
            "semantics" -> SemanticsScope().also { SavedPaymentSemantics(args[1], args[2].toBoolean(), args[3].toBoolean()).invoke(it) }
            "click" -> {
                var chosen: Any? = null
                SelectPaymentAction({ chosen = it }, SavedRow(args[2]), args[1].toInt()).invoke()
                "callback got $chosen"
            }
            "brandicon" -> plRender(6, u9.p_2(u9.Method("pm_1", args[1].takeIf { it != "-" }?.let { u9.Card(it) }), false))
            "method" -> dispatch(9, sheet.PaymentMethod(args[1]), cache.Holder(null, null), object : layout.RowContent {})
            "row" -> render { RowButtonContent(args[1].toInt(), args[2], images.ImageSource(args[3]), args[4].toBoolean(), args[5], args[6].toBoolean()).invoke(object : boxlayout.RowScope {}, it, 0) }
            "toggle" -> {
                var got: Any? = null
                val target: Any = if (args[1] == "0") { value: Boolean -> got = "callback($value)" } else SwitchListener { got = "onChanged($it)" }
                BooleanToggleAction(args[1].toInt(), target, args[2].toBoolean()).invoke()
                got
            }
            else -> throw IllegalArgumentException("unknown kind ${args[0]}")
        }
    },
    // D2-9 pick <index> <items...> | label pay|add | status progress|placeholder|added <fallback> | close <label>
    //   | icon <description string> | option <route> <label> | popup <items...> | progress <title>
    //   | summary <text> <height> | search <option> | detail <header|-> <footer|-> | list 15-18 <items...> | panel <title>
    //   | optional <label> | string <string name> [args...] | density | row | sheet <visible> | host <title> | bind
    //   | small <text> <argb|-> | header <title> | frame <name> | statuslabel Loading|Done|Failed <caption> | dismiss <caption>
    //   | offset <x> <y> | transformed <spec> <k=v...> | sectionlabel <decorated> <string name> | checkrow
    "D2-9" to { arguments ->
        val args = words(arguments)
        when (args[0]) {
            "pick" -> {
                var picked: Any? = null
                DeferredAction({ item: Any? -> picked = item }, args.drop(2), args[1].toInt()).invoke()
                "listener got $picked"
            }
            "label" -> render { (if (args[1] == "pay") ButtonLabelContent.TEXT_BUTTON else ButtonLabelContent.BUTTON).invoke(object : boxlayout.ColumnScope {}, it, 0) }
            "status" -> render {
                val content = if (args[1] == "placeholder") PlaceholderContent else ContentState()
                AnimatedContentContent({}, content, args.getOrElse(2) { "" }, false).invoke(object : animation.AnimatedVisibilityScope {}, args[1] == "progress", it, 0)
            }
            "close" -> render { IconButtonLambda(ui.EmptyModifier.instance, args[1]).invoke(it, 0) }
            "icon" -> dispatch(0, app.ui.lambda.IconSpec(null, stringId(args[1])), painter.Painter("@drawable/ic_close_grey"), "")
            "option" -> dispatch(2, screen.Destination(args[1]), forms.FormField(args[2]), object : layout.ItemScope {})
            "popup" -> {
                val popup = material.PopupState()
                val content = object : callbacks.ComposeFunction2 {
                    override fun invoke(composer: Any?, flags: Any?) = (composer as runtime.Composer).emit("Text", "menu")
                }
                "${dispatch(5, ArrayList(args.drop(1)), popup, content)} shown=${popup.shown}"
            }
            "progress" -> dispatch(7, sheet.SheetModel(args[1]), base.Actions(), object : transition.VisibilityScope {})
            "summary" -> dispatch(8, runtime.MutableValue(unit.Length(args[2].toFloat())), runtime.MutableValue(model.Summary(args[1])), object : transition.VisibilityScope {})
            "search" -> {
                val search = search.SearchModel()
                val nodes = dispatch(13, design.Option(args[1]), search, object : androidx.compose.foundation.lazy.a_2 {})
                nodes
            }
            "detail" -> {
                val onClick = object : callbacks.Block {
                    override fun invoke(value: Any?): Any? = value
                }
                dispatch(14, details.DetailState(details.Detail(args[1].takeIf { it != "-" }, args[2].takeIf { it != "-" })), onClick, object : layout.ColumnContent {})
            }
            "list" -> {
                val items = args.drop(2)
                val (first, second) = when (args[1].toInt()) {
                    15 -> base.ListState(items) to items.firstOrNull()
                    16 -> list.ScreenState(list.Page(items)) to list.ItemCallbacks()
                    17 -> state.Loaded(checkout.Payload(items)) to list.ItemCallbacks()
                    else -> items.firstOrNull() to list.ItemCallbacks()
                }
                dispatch(args[1].toInt(), first, second, object : androidx.compose.foundation.lazy.a_2 {})
            }
            "optional" -> render { print("D2-9 string: " + cld(23, sa.q_2(sa.q_2.Args(arrayOf(args[1]))), it, 0)) }
            "string" -> render { print("D2-9 string: " + cld(24, sa.H_2(stringId(args[1]), args.drop(2).takeIf { it.isNotEmpty() }?.toTypedArray<Any?>()), it, 0)) }
            "density" -> cldRender(13, object : Db.c_2 { override fun invoke(p: Any?): Any? = p })
            "row" -> cldRender(21, f8.d_2.Compact)
            "host" -> {
                val viewModel = viewmodel.SheetViewModel(navigation.ScreenEntry("methods", app.ui.screens.SheetScreenState(args[1], false)))
                ctlRender(0, viewModel, runtime.WritableState(false))
            }
            "bind" -> ctlRender(1, bankdata.BankStateSource("ready"), com.stripe.android.paymentsheet.ui.PrimaryButton(context, null))
            "small" -> ctlRender(2, args[2].takeIf { it != "-" }?.toLong(16)?.toInt(), args[1])
            "header" -> ctlRender(3, header.HeaderState(args[1]), composition.ComposableBlock({ c: Any?, _: Any? -> (c as runtime.Composer).emit("Body") }))
            "frame" -> ctlRender(9, frames.FrameSpec(args[1]), composition.ComposableBlock({ c: Any?, _: Any? -> (c as runtime.Composer).emit("Body") }))
            "statuslabel" -> render { app.ui.screens.ContentLambda(status.LoadStatus.valueOf(args[1]), args[2]).invoke(it, 0) }
            "dismiss" -> ctlRender(16, { -> "dismissed" }, args[1])
            "offset" -> ctlRender(17, composition.ComposableBlock({ x: Any?, y: Any?, c: Any?, _: Any? -> (c as runtime.Composer).emit("At", "$x,$y") }),
                transform.TransformState(transform.Offset(args[1].toFloat(), args[2].toFloat())))
            "transformed" -> ctlRender(18, transform.TransformSpec(args[1]), args.drop(2).associate { it.substringBefore('=') to it.substringAfter('=') })
            "sectionlabel" -> ctlRender(22, forms.LabelOptions(args[1].toBoolean()), runtime.WritableState(stringId(args[2])))
            "checkrow" -> {
                val handler = handlers.SheetHandler()
                val nodes = ctlRender(26, focus.FocusHandle(), handler)
                "$nodes handler=${handler.events}"
            }
            "sheet" -> plRender(24, S.e0_2(true), args[1].toBoolean())
            "panel" -> dispatch(19, panel.PanelModel(args[1]), focus.FocusHandle(), object : transition.VisibilityScope {})
            else -> throw IllegalArgumentException("unknown kind ${args[0]}")
        }
    },
    // D2-10 title|label <text> | input <text> <hint> [error] | placeholder | wrapper 0|1 <enabled> | cld <case> <name>
    //   | switch <mode 0-3> <enabled> [value] | ctl <8|12|14|15|19|20|25|99> <values...>: a recompose scope calls the composable again
    "D2-10" to { arguments ->
        val args = words(arguments)
        val modifier = ui.EmptyModifier.instance
        val restart: (runtime.Composer, Int) -> Unit = when (args[0]) {
            "title" -> IconButtonLambda(args[1], modifier, 0)
            "label" -> IconButtonLambda(modifier, args[1], 0)
            "input" -> InputFieldContent(1f, 1, args[1], images.ImageSource("card"), args[2], true, false, args.getOrNull(3) == "error", modifier, DeferredAction({ it: Any? -> it }, listOf("colors"), 0), 0)
            "placeholder" -> PreviewContent(0)
            "switch" -> {
                val enabled = args[2].toBoolean()
                val switchable = when (args[1].toInt()) {
                    0 -> app.ui.screens.SwitchableLambda(enabled, {}, 0)
                    1 -> app.ui.screens.SwitchableLambda(flows.MutableSelectionFlow(args[3]), enabled, 0)
                    2 -> app.ui.screens.SwitchableLambda(enabled, app.compose.ui.ContentLambda(null, null, null, 0), 0, 2)
                    else -> app.ui.screens.SwitchableLambda(enabled, sectionmodel.SectionModel(args[3]), 0, 3)
                }
                return@to render { switchable.invoke(it, 1) }
            }
            "ctl" -> {
                val tag = args[1].toInt()
                val (primary, secondary) = when (tag) {
                    0 -> null to null
                    8 -> layouts.ListState() to args.drop(2)
                    12 -> SheetArgs(C8.z_2(args[2]), null, null) to { e: Any? -> e }
                    14 -> unnamed.ContentState(args[2]) to { e: Any? -> e }
                    15 -> args[2] to args.getOrElse(3) { "" }
                    19 -> methods.MethodList(args.drop(2)) to selection.SelectionActions()
                    20 -> results.ResultsModel(args.drop(3)) to search.SearchState(args[2])
                    25 -> icons.IconSpec("icon") to args[2]
                    else -> platform.HostView(args[2]) to composition.ComposableBlock({ c: Any?, _: Any? -> (c as runtime.Composer).emit("Body") })
                } as Pair<Any?, Any?>
                return@to render { ctl(tag, primary, secondary, it, 1) }
            }
            "cld" -> {
                val payload: Any? = when (args[1].toInt()) {
                    5 -> C8.w_2(args[2])
                    6 -> t8.e0_2(args[2])
                    7 -> T7.l_2(args[2])
                    10 -> args.drop(2)
                    11 -> i0.c_2(args[2])
                    15 -> ja.q_2(args[2])
                    18 -> ja.k1_2(args[2])
                    19 -> ja.Q1_2(args[2])
                    22 -> sa.g_2(args[2])
                    26 -> addressform.x0_2(args[2])
                    28 -> v9.s_2(args[2])
                    else -> Fa.h_2(args[2])
                }
                return@to render { cld(args[1].toInt(), payload, it, 0) }
            }
            "wrapper" -> {
                val content = object : Db.a_2 {
                    override fun invoke(): Any? = qb.w_2.a.also { print("D2-10 content ran") }
                }
                val wrapper = app.ui.lambdas2.ComposeContentWrapper(args[2].toBoolean(), content, 6, 0, args[1].toInt());
                { composer: runtime.Composer, flags: Int -> wrapper.invoke(composer, flags) }
            }
            else -> throw IllegalArgumentException("unknown kind ${args[0]}")
        }
        render { restart(it, 1) }
    },
    // D2-16 card|receipt: the IDE previews
    "D2-16" to { arguments -> render { (if (arguments == "card") PreviewContent.PREVIEW_ONE else PreviewContent.PREVIEW_TWO).invoke(it, 0) } },
    // D2-11 result <value> | deeplink <url> <fragment> | account <id>|none | error <0-4> <icon url|-> | auth signed-in|guest
    //   | plural <n> | institution <url|-> | header Single|Multiple|Unknown|none | text <t> | pane <title> <body>
    //   | button <text> [icon] | resource <text> | item <text> | legal <text|-> | picker <loaded> | footer <primary|-> <secondary|->
    "D2-11" to { arguments ->
        val args = words(arguments)
        val state = PaymentState(Intent("https://bank.example/auth?id=1"), true, null, null, null)
        when (args[0]) {
            "result" -> UiCallbackLambda(9, results.PaymentResult(args[1])).invoke(state)
            "deeplink" -> UiCallbackLambda(10, android.net.Uri.parse("${args[1]}#${args[2]}")).invoke(state.copy(intent = Intent(args[1])))
            "error" -> {
                val institution = U7.Institution(U7.Icon(args[2].takeIf { it != "-" }))
                val error: Any = when (args[1].toInt()) {
                    0 -> U7.c_2(institution)
                    1 -> U7.f_2(institution)
                    2 -> U7.g_2(institution)
                    3 -> U7.a_2(institution)
                    else -> U7.b_2(institution)
                }
                cldRender(args[1].toInt(), error)
            }
            "footer" -> ctlRender(11, args[1].takeIf { it != "-" }?.let { it to { -> it } }, args[2].takeIf { it != "-" }?.let { it to { -> it } })
            "plural" -> plRender(11, (1..args[1].toInt()).toSet())
            "institution" -> plRender(12, t8.G0_2(null, U7.Icon(args[1].takeIf { it != "-" })))
            "header" -> plRender(13, if (args[1] == "none") null else V7.g_2(V7.Mode.valueOf(args[1])))
            "text" -> plRender(14, t8.H_2(args[1]))
            "pane" -> plRender(15, a8.e_2(args[1], args[2]))
            "button" -> plRender(16, unnamed.D_2(args[1], args.getOrNull(2)?.let { U7.Icon(it) }))
            "resource" -> plRender(17, C8.z_2(args[1]))
            "item" -> plRender(18, g8.k_2(args[1]))
            "legal" -> plRender(21, k8.f_2(args[1].takeIf { it != "-" }?.let { k8.e_2(it) }))
            "picker" -> plRender(26, w8.h_2(args[1].toBoolean()), object : E.w_2 {})
            "auth" -> cld(14, t8.G0_2("auth_1"), f8.p_2(null, null), if (args[1] == "signed-in") z8.b_2("t") else z8.e_2("t"))
            "account" -> {
                val viewModel = AccountViewModel()
                val payload = if (args[1] == "none") null else AccountPayload(listOf(args[1]))
                UiCallbackLambda(26, viewModel).invoke(AccountState(Loadable(payload), args[1]))
                "selected=${viewModel.selected} errors=${viewModel.logger.errors}"
            }
            else -> throw IllegalArgumentException("unknown kind ${args[0]}")
        }
    },
    // D2-12 select <index> <options...> | form <enabled> <key=value...> | autocomplete | content | address <enabled> <name> [city]: the address element
    "D2-12" to { arguments ->
        if (arguments.startsWith("address")) {
            val args = words(arguments)
            val values = mapOf(addressform.IdentifierSpec.Name to args[2], addressform.IdentifierSpec.City to args.getOrNull(3))
            val state = addressform.AddressFormState(addressform.IdentifierSpec.OneLineAddress, values, sectionElement = null, autocompleteMap = null)
            return@to render { app.ui.screens.SwitchableLambda(state, args[1].toBoolean()).invoke(it, 0) }
        }
        if (arguments == "autocomplete") return@to cldRender(20, l8.q_2(l8.q_2.Listener("onAutocomplete")))
        if (arguments == "content") {
            val activity = Robolectric.buildActivity(com.stripe.android.paymentsheet.addresselement.AddressElementActivity::class.java).setup().get()
            val nodes = cldRender(27, activity)
            return@to "$nodes back stack=${activity.O.value.d.a} places=${activity.O.value.d.b}"
        }
        if (arguments.startsWith("form")) {
            val args = words(arguments)
            val values = args.drop(2).associate { it.substringBefore('=') to it.substringAfter('=') }
            return@to dispatch(20, address.AddressState(values, null, args[1].toBoolean()), address.AddressForm(null), object : layout.ColumnContent {})
        }
        val args = words(arguments).drop(1)
        val state = AddressSelectionState(args.drop(1))
        val expanded = BooleanState(true)
        DeferredAction(state, args[0].toInt(), expanded).invoke()
        "selected=${state.selectedIndex.flow.value} expanded=${expanded.value}"
    },
    // D2-13 lpm <code> | tag <tag> | form <value> | signup <state> <email> <phone> <name>
    "D2-13" to { arguments ->
        val args = words(arguments)
        when (args[0]) {
            "lpm" -> {
                var got: Any? = null
                UiCallbackLambda(11, LpmEventSink { got = it }).invoke(paymentmethods.SelectedPaymentMethod(args[1]))
                "sink got $got"
            }
            "tag" -> SemanticsScope().also { UiCallbackLambda(13, LpmScopeHolder(LpmConfig(LpmElement(args[1])))).invoke(it) }
            "form" -> {
                val calls = ArrayList<String>()
                val holder = LpmFormHolder(LpmFormState(lazyOf(args[1])), ResultCallback { calls.add("onResult($it)") }, callbacks.CompletionCallback { calls.add("onDone") })
                UiCallbackLambda(14, holder).invoke(null)
                calls
            }
            "signup" -> {
                val viewModel = SignUpViewModel(Input { args[2] }, Input { args[3] }, Input { args[4] })
                UiCallbackLambda(22, viewModel).invoke(SignUpState.valueOf(args[1]))
                "${viewModel.state.value}; lookup cancelled=${viewModel.pendingLookup.isCancelled}"
            }
            else -> throw IllegalArgumentException("unknown kind ${args[0]}")
        }
    },
    // D2-14: the Bacs mandate screen's system back
    "D2-14" to {
        val activity = Robolectric.buildActivity(BacsMandateConfirmationActivity::class.java).setup().get()
        UiCallbackLambda(1, activity).invoke(null)
        "model got ${(activity.U.value as MandateConfirmationModel).actions.map { it::class.simpleName }}"
    },
    // D2-15 callback true|false | reset <value> | collect <initial> <events...> | scroll animated|instant <index>
    "D2-15" to { arguments ->
        val args = words(arguments)
        when (args[0]) {
            "callback" -> {
                var called = false
                val start = System.currentTimeMillis()
                launchCompiled(DelayedCallbackCoroutine(BooleanState(args[1].toBoolean()), BooleanState({ called = true }), null))
                "called=$called after ${(System.currentTimeMillis() - start) / 100 * 100} ms"
            }
            "reset" -> {
                val state = FloatState(args[1].toFloat())
                launchCompiled(DelayedResetCoroutine(state, null))
                "value=${state.getFloatValue()}"
            }
            "scroll" -> {
                // A list of 20 rows 50 px high in a 200 px viewport, laid out once.
                val state = ui.scroll.ScrollState(0, 0)
                ui.scroll.ScrollRemeasurement.layout(state, 50, 200, 20)
                runBlocking {
                    kotlinx.coroutines.withTimeoutOrNull(2000) {
                        @Suppress("UNCHECKED_CAST")
                        launch(block = app.ui.screens.ToggleSuspendCoroutine(args[1] == "animated", state, args[2].toInt(), null) as suspend CoroutineScope.() -> Unit).join()
                    } ?: print("D2-15 the scroll is still waiting")
                }
                "first visible item=${state.firstVisibleIndex}+${state.firstVisibleOffset}"
            }
            "collect" -> {
                val holder = StateHolder(args[1])
                runBlocking {
                    val job = launch { CollectFlowCoroutine(holder).invoke(this) }
                    delay(10)
                    args.drop(2).forEach { holder.events.emit(it) }
                    delay(10)
                    job.cancel()
                }
                "holder=${holder.value}"
            }
            else -> throw IllegalArgumentException("unknown kind ${args[0]}")
        }
    },
    // D2-17 scroll <offset> <max> <delta> | enum <name> <entries...> | polymorphic <base class>
    //   | navstate <ids> <uuids> | deeplinkarg <key> <path names> | recomposer running|idle
    //   | indication | press | magnifier <x> <y> | span <text> <start> <end> <weight> | applier <value>
    //   | insert <location|removed> <table> | clickable <selected> <enabled> | handle <start> Ltr|Rtl <enabled>
    //   | saver <items,...> | observer <pending,...> <applied,...> | composed <padding> | minsize <font size>
    //   | measure <min width> <min height> <max width> <max height> | place <width> <height> | magnifier2 | changes <nodes...>
    //   | locals <k=v...> | popup <positioned> <visible> | hostentry <route> | screenentry <route> | sheetentry <route>
    //   | slot <active> | route <name> <entry> | liststate <index> <offset> (the list state's saver)
    "D2-17" to { arguments ->
        val args = words(arguments)
        when (args[0]) {
            "scroll" -> {
                val position = ScrollPosition(args[1].toFloat(), args[2].toFloat())
                "applied ${UiCallbackLambda(4, position).invoke(args[3].toFloat())}, offset ${position.offset.getFloat()}"
            }
            "enum" -> (DeferredAction(args.size - 2, args[1], TypeInfo(args.drop(2))).invoke() as Array<*>).toList()
            "polymorphic" -> {
                val builder = DescriptorBuilder("kotlinx.serialization.Polymorphic")
                UiCallbackLambda(28, PolymorphicTypeSerializer(BaseClass(args[1]))).invoke(builder)
                builder.build("OPEN")
            }
            "navstate" -> {
                val bundle = Bundle()
                bundle.putIntArray("android-support-nav:controller:backStackDestIds", args[1].split(',').map { it.toInt() }.toIntArray())
                bundle.putStringArrayList("android-support-nav:controller:backStackIds", ArrayList(args[2].split(',')))
                bundle.putStringArrayList("android-support-nav:controller:backStackStates", arrayListOf("home"))
                bundle.putParcelableArray("android-support-nav:controller:backStackStates:home", arrayOf(NavBackStackEntryState("home-1")))
                val state = UiCallbackLambda(25, context).invoke(bundle) as navhost.NavStateContainer
                "backStackMap=${state.backStackMap} states=${state.backStackStates}"
            }
            "deeplinkarg" -> {
                val link = NavBackStackState(args[2].split(','), lazyOf(listOf("extra")), lazyOf(mapOf("q" to QueryParameter(listOf("query")))))
                "not an argument: ${UiCallbackLambda(23, link).invoke(args[1])}"
            }
            "indication", "press" -> {
                var modifier: Any? = null
                val first: Any? = if (args[0] == "press") animation.Callback {} else null
                render { modifier = app.ui.lambda.DispatchLambda(first, if (args[0] == "press") 3 else 1, source.InteractionSource()).invoke(ui.EmptyModifier.instance, it, 0) }
                modifier
            }
            "magnifier" -> {
                val point = geometry.Point((args[1].toFloat().toRawBits().toLong() shl 32) or (args[2].toFloat().toRawBits().toLong() and 0xFFFFFFFFL))
                var read: Any? = null
                val block = object : callbacks.Block {
                    override fun invoke(value: Any?): Any? = ui.EmptyModifier.instance.then("magnifier(${(value as animation.Reader).read()})").also { read = it }
                }
                render { app.ui.lambda.DispatchLambda(animation.Producer { point }, 4, block).invoke(ui.EmptyModifier.instance, it, 0) }
                read
            }
            "span" -> {
                val text = android.text.SpannableString(args[1])
                val owner = paragraph.ParagraphOwner(font.FontResolver())
                val attributes = style.SpanAttributes(null, font.Weight(args[4].toInt()), null, null)
                app.ui.lambda.DispatchLambda(text, 6, span.SpanContext(owner)).invoke(attributes, args[2].toInt(), args[3].toInt())
                val spans = text.getSpans(0, text.length, textspans.CustomTypefaceSpan::class.java)
                spans.map { "${it::class.simpleName} ${text.getSpanStart(it)}-${text.getSpanEnd(it)}" } + "cached=${owner.typefaceCache != null}"
            }
            "applier" -> {
                var got: Any? = null
                val callback = object : callbacks.ComposeFunction2 {
                    override fun invoke(node: Any?, value: Any?): Any? { got = "$node <- $value"; return null }
                }
                app.ui.lambda.DispatchLambda(callback, 10, args[1]).invoke(runtime.Applier("root"), runtime.SlotWriter(runtime.SlotTable("main")), runtime.RememberManager())
                got
            }
            "insert" -> {
                val table = runtime.SlotTable("main").apply { groups.addAll(listOf("a", "b")) }
                val anchor = runtime.Anchor(if (args[1] == "removed") Int.MIN_VALUE else args[1].toInt())
                app.ui.lambda.DispatchLambda(runtime.SlotTable(args[2]), 12, anchor).invoke(runtime.Applier(null), runtime.SlotWriter(table), runtime.RememberManager())
                table.groups
            }
            "locals" -> {
                val entries = args.drop(1).map { runtime.ProvidedEntry(runtime.ProvidableLocal(it.substringBefore('=')), it.substringAfter('='), false) }
                var locals: Any? = null
                render { locals = ctl(5, entries.toTypedArray(), mapOf<Any?, Any?>(entries.firstOrNull()?.local to "parent"), it, 0) }
                locals
            }
            "popup" -> ctlRender(6, popup.PopupHost(args[1].toBoolean()), runtime.WritableState(args[2].toBoolean()))
            "hostentry" -> ctlRender(7, navhost.ComposableHost(navhost.EntryContent { e, c, _ -> (c as runtime.Composer).emit("Screen", e) }), backstack.BackStackEntry(null, args[1]))
            "screenentry" -> ctlRender(10, backstack.BackStackEntry(navhost.ScreenDestination { _, e, c, _ -> (c as runtime.Composer).emit("Screen", e) }, args[1]), object : animation.TransitionScope {})
            "sheetentry" -> ctlRender(27, backstack.BackStackEntry(bottomsheet.SheetDestination { _, e, c, _ -> (c as runtime.Composer).emit("Sheet", e) }, args[1]), object : layout.ColumnContentScope {})
            "slot" -> ctlRender(23, measure.SlotState(args[1].toBoolean()), { c: Any?, _: Any? -> (c as runtime.Composer).emit("SlotContent") })
            "route" -> ctlRender(24, routes.Route(args[1]), backstack.BackStackEntry(null, args[2]))
            "minsize" -> {
                var modifier: Any? = null
                render { modifier = pl(2, F0.C_2(F0.SpanStyle(null, null, null, null), args[1].toInt()), ui.Modifier(), it, 0) }
                modifier
            }
            "measure" -> {
                val size = L.w0_2().apply { f = (args[1].toLong() shl 32) or args[2].toLong() }
                pl(1, size, v0.F_2(), v0.B_2(0, 0), R0.a_2(R0.a_2.pack(0, args[3].toInt(), 0, args[4].toInt())))
            }
            "place" -> pl(99, z.q_2(0), v0.F_2(), v0.B_2(args[1].toInt(), args[2].toInt()), R0.a_2(R0.a_2.pack(0, 1000, 0, 1000)))
            "magnifier2" -> {
                var modifier: Any? = null
                render { modifier = pl(3, N.v_2("center"), ui.Modifier(), it, 0) }
                modifier
            }
            "changes" -> {
                val manager = S.B_2()
                val applier = S.a_2()
                pl(7, S.i_2("observer"), null, null, manager)
                pl(8, args.drop(1).toTypedArray(), applier, null, manager)
                pl(9, object : Db.a_2 { override fun invoke(): Any? = null }, applier, null, manager)
                "abandoning=${manager.e} inserted=${applier.inserted} effects=${manager.d.size}"
            }
            "liststate" -> ui.scroll.ScrollState.saver.save(a0.a_2(), ui.scroll.ScrollState(args[1].toInt(), args[2].toInt()))
            "saver" -> {
                val saver = object : Db.e_2 {
                    override fun invoke(scope: Any?, value: Any?): Any? = (value as String).split(',').map { if (it == "view") android.view.View(context) else it }
                }
                cld(8, saver, a0.a_2(), args[1])
            }
            "observer" -> {
                val posted = ArrayList<Any?>()
                val observer = L.f0_2(object : Db.c_2 { override fun invoke(p: Any?): Any? = posted.add(p) })
                observer.c.set(args[1].split(',').toSet())
                cld(9, observer, args[2].split(',').toSet(), b0.g_2())
                "pending=${observer.c.get()} posted=${posted.size}"
            }
            "composed" -> {
                val factory = object : (Any?, Any?, Any?) -> Any? { override fun invoke(first: Any?, second: Any?, third: Any?): Any? = d0.j_2("padding(${args[1]})") }
                var result: Any? = null
                render { result = cld(12, it, ui.Modifier().then("background"), d0.g_2("composed", factory)) }
                result
            }
            "clickable", "handle" -> {
                var modifier: Any? = null
                val lambda = if (args[0] == "clickable") app.ui.lambdas.ComposedModifierLambda(args[1].toBoolean(), args[2].toBoolean()) {}
                else app.ui.lambdas.ComposedModifierLambda(args[1].toBoolean(), style.DirectionKind.valueOf(args[2]), args[3].toBoolean())
                render { modifier = lambda.invoke(ui.Modifier, it, 0) }
                modifier
            }
            "recomposer" -> {
                val recomposer = RecomposerImpl(if (args[1] == "running") kotlinx.coroutines.Job() else null)
                UiCallbackLambda(17, recomposer).invoke(null)
                "phase=${recomposer.state.value} closeCause=${recomposer.closeCause?.message}"
            }
            else -> throw IllegalArgumentException("unknown kind ${args[0]}")
        }
    },
)
