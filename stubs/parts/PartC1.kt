// The parts example's commands for part C1 (see PartsExample.kt): each job's command creates the
// first commit's class as its missing library caller would and hands it the line's input. The
// system channels (C1-1 to C1-5) run through the engine stand-in instead.
package parts

import addressform.IdentifierSpec
import android.os.Binder
import android.os.Parcel
import android.view.View
import app.bridge.MultiKindHolder
import app.callbacks.DispatchLambda
import app.callbacks.NavigationManager
import app.platform.channels.ChannelDispatcher
import app.platform.channels.MultiLoaderFactory
import config.AddressCollectionMode
import config.CollectionMode
import elements.FieldType
import formargs.BillingConfiguration
import formargs.FormArguments
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import java.io.ByteArrayInputStream
import javax.crypto.spec.SecretKeySpec

private val context get() = RuntimeEnvironment.getApplication()

/** A service of another process (Play services, its maps) as a binder: it shows each transaction and answers it. */
class HostBinder(private val show: (String) -> Unit, private val answer: (Int, Parcel, Parcel?) -> Unit = { _, _, _ -> }) : Binder() {
    // Every code is accepted and answered with a no-exception header, while generated AIDL stubs
    // answer INTERFACE_TRANSACTION with their descriptor and leave unknown codes to Binder, which
    // returns false for them.
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        show("transact $code (${if (flags == FLAG_ONEWAY) "one-way" else "with reply"}, ${data.dataSize()} bytes)")
        reply?.writeNoException()
        answer(code, data, reply)
        reply?.setDataPosition(0)
        return true
    }
}

private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

/** The lazy list's item provider, read through its property (SwitchLambda 27). */
private var itemProvider: lazylist.ItemProvider? = null

private fun words(arguments: String) = arguments.split(Regex("\\s+")).filter { it.isNotEmpty() }

val partC1Commands: Map<String, PartsCommand> = mapOf(
    // Heatmap options "radius opacity maxIntensity points", then a map's binder calls.
    "C1-6" to { arguments ->
        val w = words(arguments)
        if (w[0] == "map") {
            val map = MultiKindHolder(l4.f_2(HostBinder(::print) { code, _, reply ->
                if (code == 1) f4.o_2.c(reply!!, com.google.android.gms.maps.model.CameraPosition(48.85, 2.35, 12f, 0f, 0f))
                if (code == 13 || code == 25 || code == 26) reply!!.writeStrongBinder(null)
            }, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4))
            map.setMapFlag(w.getOrNull(1) == "true")
            "camera ${map.getCameraPosition()}, tiles ${map.addTileOverlay(m4.z_2(1f, true))}, ui ${map.getUiSettings()}"
        } else {
            val sink = ChannelDispatcher(27)
            sink.setOpacity(w[1].toDouble())
            sink.setMaxIntensity(w[2].toDouble())
            sink.setWeightedData(ArrayList((1..w[3].toInt()).toList()))
            sink.setRadius(w[0].toInt())
            sink.target
        }
    },
    // Glide: "header <hex bytes>" reads a big-endian short and skips 10; "uri <uri>"; "cache".
    "C1-7" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "header" -> {
                val reader = ChannelDispatcher(1, ByteArrayInputStream(w.drop(1).map { it.toInt(16).toByte() }.toByteArray()))
                "uint16=${reader.readUInt16()} skipped=${reader.skip(10)} then ${runCatching { reader.readUInt8() }.fold({ "$it" }, { it.javaClass.simpleName })}"
            }
            "uri" -> ChannelDispatcher(0, context.contentResolver).let { "${it.build(android.net.Uri.parse(w[1]))} ${it.build(MultiLoaderFactory())}" }
            else -> ChannelDispatcher(3).build(MultiLoaderFactory())
        }
    },
    // Play services: "accept <request>", "location <status> on|off", "remove".
    "C1-8" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "accept" -> {
                val task = tasks.TaskSource()
                ChannelDispatcher(19, w.getOrNull(1)?.let { gmsclient.ParcelableRequest(it) })
                    .accept(service.ServiceClient(service.ServiceProxy(HostBinder(::print), "com.google.android.gms.location.internal.IGoogleLocationManagerService")), task)
                "task completed=${task.completed}"
            }
            "location" -> {
                Shadows.shadowOf(context.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(w[2] == "on")
                var error = "none"
                ChannelDispatcher(19, com.google.android.gms.location.LocationAvailability(w[1].toInt()))
                    .notifyListener(locating.LocationCallbackHolder(locating.LocationState { error = "$it" }, context))
                "error $error"
            }
            else -> {
                val callback = object : kotlin.jvm.internal.m(), callbacks.Callback {}
                requests.RequestRegistry.pending.add(callback)
                val before = requests.RequestRegistry.pending.size
                ChannelDispatcher(callback).removePending()
                "pending $before -> ${requests.RequestRegistry.pending.size}"
            }
        }
    },
    // Measurement: a trigger registration failed with "<exception> <message>".
    "C1-9" to { arguments ->
        val service = p4.H0_2(p4.r0_2("app-1"))
        val error = when (arguments.substringBefore(' ')) {
            "IllegalState" -> IllegalStateException(arguments.substringAfter(' '))
            "Security" -> SecurityException(arguments.substringAfter(' '))
            else -> RuntimeException(arguments.substringAfter(' '))
        }
        MultiKindHolder(p4.x1_2(3, 100L), 7, service).handleRegistrationError(error)
        "D=${service.D} queued=${service.X().size} retryIn=${service.E?.scheduledMillis} uriSources=${service.B().I.value?.getIntArray("uriSources")?.toList()} log=${service.c().C.lines + service.c().z.lines}"
    },
    // Key derivation: "derive <secret> <part>..." (hex), "prefix <text>", "siv <size>", "keyset <name> <file>".
    "C1-10" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "derive" -> {
                val parts = w.drop(2).map { it.chunked(2).map { b -> b.toInt(16).toByte() }.toByteArray() } + List(5) { null }
                hex(ChannelDispatcher(2).deriveKey(SecretKeySpec(w[1].toByteArray(), "AES"), parts[0], parts[1], parts[2], parts[3], parts[4]).encoded)
            }
            "prefix" -> hex(ChannelDispatcher.withLengthPrefix(w[1].toByteArray()))
            "siv" -> MultiKindHolder(16, m5.c_2("TINK")).apply { setKeySize(w[1].toInt()) }.buildKey()
            else -> MultiKindHolder(context, w[1], w.getOrNull(2)).let { "kind ${it.kind}: ${it.secondary} in ${it.primary?.javaClass?.simpleName}" }
        }
    },
    // JSON helpers: "cached <key> <value> <lookup>" (schema cache), "decode <json>" (a response body), "pair <json> <key>".
    "C1-11" to { arguments ->
        val w = words(arguments)
        if (w[0] == "pair") {
            app.json.SwitchLambda(0, JSONObject(w[1])).invoke(w[2])
        } else if (w[0] == "cached") {
            val cache = ChannelDispatcher(25)
            val descriptor = descriptors.Descriptor("Card", "CLASS")
            @Suppress("UNCHECKED_CAST")
            (cache.target as MutableMap<Any?, Any?>)[descriptor] = mapOf(schema.SchemaKey(w[1]) to w[2])
            cache.getCached(descriptor, schema.SchemaKey(w[3]))
        } else {
            val parser = parsing.ResponseParser(parsing.JsonFormat(kotlinx.serialization.json.Json))
            DispatchLambda(parser, 27, kotlinx.serialization.json.JsonElement.serializer()).invoke(arguments.substringAfter(' '))
        }
    },
    // A BIN lookup's JSON response into its model.
    "C1-12" to { arguments -> (ChannelDispatcher(cards.Bin("424242")) as app.json.JsonConverter).convert(JSONObject(arguments)) },
    // Form elements: "schemas" (address schemas), "complete <value|->..." (all fields complete), "<name mode> <spec>..." (name email phone address consent notice select options two static otp mandate placeholder-phone unknown).
    "C1-13" to { arguments ->
        val w = words(arguments)
        if (w[0] == "schemas") return@to MultiKindHolder(24).let { "${it.primary}; ${(it.secondary as Map<*, *>).keys}" }
        if (w[0] == "complete") return@to MultiKindHolder(1 as Int?, w.drop(1).map { v ->
            object : addressform.E0_2 { override fun h() = kotlinx.coroutines.flow.MutableStateFlow(v.takeIf { it != "-" }) }
        }).b_3().value
        val specs = w.drop(1).map {
            val id = IdentifierSpec.of(it)
            when (it) {
                "name" -> elements.NameSpec()
                "email" -> elements.EmailSpec()
                "phone" -> elements.PhoneSpec()
                "address" -> elements.AddressSpec()
                "consent" -> elements.ConsentSpec(id)
                "notice" -> elements.NoticeSpec(id)
                "select" -> elements.SelectSpec(id, elements.Label(7), listOf(elements.SelectItem("c", "Checking")))
                "options" -> elements.OptionSetSpec(id, listOf("a", "b"))
                "two" -> elements.TwoFieldSpec(IdentifierSpec.of("first"), IdentifierSpec.of("last"))
                "static" -> elements.StaticTextSpec(id, 9)
                "otp" -> elements.OtpSpec()
                "mandate" -> elements.MandateTextSpec(id)
                "placeholder-phone" -> elements.PlaceholderSpec(FieldType.Phone)
                else -> elements.FormSpec(id)
            }
        }
        val configuration = BillingConfiguration(CollectionMode.valueOf(w[0]), CollectionMode.Automatic, CollectionMode.Never, AddressCollectionMode.Never)
        val initial = mapOf(IdentifierSpec.Name to "Jane", IdentifierSpec.of("consent") to "true")
        ChannelDispatcher(FormArguments(configuration, true, "Shop", initial, null)).buildElements(specs, null).joinToString("\n  ", "\n  ")
    },
    // The sort code field: "check <text>", "filter <text>", "offsets <offset> <entries>..."; a toggle "toggle <checked>", "expand <expanded>";
    // "type <text>", "focus <had> <has>"; "becs <bank prefix|->", "postal <country>", "state <value>".
    "C1-14" to { arguments ->
        val w = words(arguments)
        val config = MultiKindHolder(15, false)
        when (w[0]) {
            "check" -> config.A(w.getOrElse(1) { "" }).let { if (it is addressform.a1_2) "${context.getString(config.a()!!)}: ${context.getString(it.errorMessage)}" else it }
            "filter" -> "${config.z(w[1])} (placeholder ${config.e()})"
            "offsets" -> MultiKindHolder(null, 5, ArrayList(w.drop(2).map { it.toInt() })).l(w[1].toInt())
            "expand" -> selection.SelectionController(false).also { DispatchLambda(it, 22, runtime.MutableValue(w[1].toBoolean())).invoke(null) }.expandedState
            "type" -> {
                val reported = ArrayList<Any?>()
                val controller = forms.TextFieldController(FieldType.Email)
                DispatchLambda(controller, 20, { name: Any? -> reported.add(name) }).invoke(w[1])
                "value ${controller.value}, reported $reported"
            }
            "focus" -> {
                val controller = forms.TextFieldController(null)
                val focused = runtime.MutableValue(w[1].toBoolean())
                DispatchLambda(focused, 21, controller).invoke(app.callbacks.FocusStatus { w[2].toBoolean() })
                val store = forms.FocusController()
                DispatchLambda(store, 18, runtime.MutableValue(w[1].toBoolean())).invoke(app.callbacks.FocusStatus { w[2].toBoolean() })
                "controller focused=${controller.focused}, store ${store.focusedState}"
            }
            "state" -> widgets.InputWidget().also { app.json.SwitchLambda(16, it).invoke(w[1].toInt()) }.state.value
            "becs" -> widgets.BecsDebitWidget(context).also {
                app.json.SwitchLambda(18, it).invoke(w[1].takeIf { p -> p != "-" }?.let { p -> widgets.Bank(p, "Bank $p") })
            }.viewBinding.let { "helper '${it.bsbTextInputLayout.text}' shown=${it.bsbTextInputLayout.helperShown}, account min ${it.accountNumberEditText.shortest}" }
            "postal" -> widgets.AddressWidget(context).also { app.json.SwitchLambda(19, it).invoke(address.CountryCode(w[1])) }
                .let { "postal code visibility ${it.postalCodeLayout.visibility}, country ${it.country?.value}" }
            else -> toggles.CheckboxController(false).also { DispatchLambda(it, 10, runtime.MutableValue(w[1].toBoolean())).invoke(null) }.checkedState
        }
    },
    // Analytics of a confirm ("confirm <method code|-> [source type]"), "setup <code>" (failed), "create <code>", "token", "update card|bank".
    "C1-15" to { arguments ->
        val w = words(arguments)
        val api = analytics.SwitchCameraCallback(analytics.AnalyticsParamsFactory(setOf("PaymentSheet")), analytics.Reporter())
        val result = core.ResultBox("ok")
        when (w[0]) {
            "confirm" -> DispatchLambda(params.PaymentConfirmParams(w[1].takeIf { it != "-" }?.let { params.MethodParams(it) }, params.SourceParams(w.getOrNull(2))), 3, api).invoke(result)
            "token" -> DispatchLambda(api, 6, params.TokenParams("card", setOf("CardInputView"))).invoke(result)
            "setup" -> DispatchLambda(api, 4, params.SetupConfirmParams(params.MethodParams(w[1]))).invoke(core.ResultBox(core.OutcomeFailure(RuntimeException("declined"))))
            "create" -> DispatchLambda(api, 5, params.PaymentMethodType(w[1], setOf("PaymentSheet.AddPaymentMethod"))).invoke(result)
            else -> DispatchLambda(api, 7, if (w[1] == "card") params.CardUpdateParams(setOf("edit")) else params.BankUpdateParams()).invoke(result)
        }
        api.reporter.reported
    },
    // Launches: "payment|setup <key> <secret>" (bank account collection), "challenge <status>", "auth launcher|host", "webback".
    "C1-16" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "challenge" -> {
                var got: Any? = null
                DispatchLambda(com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity(), 12, completion.ChallengeCallback { got = it })
                    .invoke(challenge.ChallengeResult(w[1]))
                "callback got $got"
            }
            "webback" -> org.robolectric.Robolectric.buildActivity(com.stripe.android.view.PaymentAuthWebViewActivity::class.java).setup().get().let {
                app.json.SwitchLambda(20, it).invoke(null)
                "cancelled=${it.cancelled}"
            }
            "auth" -> DispatchLambda(launchers.LauncherProvider(payments.PaymentLauncherHolder(if (w[1] == "launcher") "launcher" else null)), 14, config.AuthConfig(false))
                .invoke(hosts.AuthHost("activity"))
            else -> {
                val launcher = i.d_2()
                val holder = MultiKindHolder(launcher, 0, "PaymentSheet")
                if (w[0] == "payment") holder.presentPaymentIntent(w[1], null, w[2], null) else holder.presentSetupIntent(w[1], null, w[2], null)
                launcher.launched
            }
        }
    },
    // Financial Connections: "select <account> [loading]", "picker <selected>...", "viewmodel <pane>"; CustomerSheet "sheet Hidden|Expanded",
    // "selection card"; buttons "button <enabled>", "confirm <in progress> success|failure", "link <processing>"; "back".
    "C1-17" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "select" -> {
                var selected: Any? = null
                DispatchLambda(if (w.getOrNull(2) == "loading") async.Loading<Any?>() else async.Success(1), 1, handlers.LpmSelectHandler { selected = it })
                    .invoke(model.AccountItem(w[1], w[1]))
                "selected $selected"
            }
            "sheet" -> {
                val viewModel = com.stripe.android.customersheet.CustomerSheetViewModel(listOf(customersheet.SelectScreen("list"),
                    customersheet.AddPaymentMethodScreen("us_bank_account", paymentparams.CompletedFormResult(
                        paymentparams.Params(paymentparams.BankAccount(paymentparams.Details(bankaccount.VerifiedAccount)))))))
                "${app.json.SwitchLambda(28, com.stripe.android.customersheet.CustomerSheetActivity(viewModel)).invoke(bottomsheet.SheetValue.valueOf(w[1]))} ${viewModel.backStack.value}"
            }
            "confirm" -> app.json.SwitchLambda(21, formbuttons.ConfirmHandler(formbuttons.Host(formbuttons.Session(app.ui.screens.StateHolder(sessionstate.SessionState(w[1].toBoolean()))))))
                .invoke(if (w[2] == "success") sessionstate.CompletionSuccess() else sessionstate.CompletionFailure())
            "link" -> app.json.SwitchLambda(23, formbuttons.LinkFormButton(formbuttons.ButtonConfig(false))).invoke(linkform.LinkFormState(true, w[1].toBoolean()))
            "selection" -> app.json.SwitchLambda(-1, object : ui.cardform.PaymentSelection {
                override fun showsButton() = w[1] == "card"
                override fun toString() = w[1]
            }).invoke(customersheet.SheetViewState("select", null))
            "back" -> com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity().let {
                app.json.SwitchLambda(13, it).invoke(null)
                "back presses ${it.B().backPresses}"
            }
            "button" -> app.json.SwitchLambda(22, formbuttons.BankFormButton(formbuttons.ButtonConfig(true))).invoke(bankform.BankFormState(w[1].toBoolean(), false))
            "picker" -> {
                val payload = picker.AccountListPayload("Pick", listOf("a", "b"), emptyList(), null, null, null, "pane", null, false, null, null, null, true)
                DispatchLambda(payload, 2, w.drop(1)).invoke(picker.PickerState(async.Loading<Any?>(), true, null))
            }
            else -> {
                val providers = mapOf(
                    "sessionFetcher" to usecase.DependencyProvider(usecase.SessionFetcher()), "manifestUpdater" to usecase.DependencyProvider(usecase.ManifestUpdater()),
                    "accountLookup" to usecase.DependencyProvider(usecase.AccountLookup()), "consumerSessionSaver" to usecase.DependencyProvider(usecase.ConsumerSessionSaver()),
                    "tracker" to inject.InstanceProvider(tracking.AnalyticsEventTracker()), "applicationId" to inject.InstanceProvider("app-1"),
                    "urlResolver" to urls.UrlResolverProvider(urls.UrlResolver()), "linkDetailsSource" to usecase.DependencyProvider(usecase.LinkDetailsSource()),
                    "navigationHelper" to usecase.DependencyProvider(usecase.NavigationHelper()), "logger" to providers.LoggerProvider(logging.Logger()),
                    "errorHandler" to providers.ErrorHandlerProvider(usecase.ErrorHandler()), "navigator" to inject.InstanceProvider(navigation.Navigator()),
                    "sessionSaver" to providers.SessionSaverProvider(usecase.SessionSaver()), "eventReporter" to inject.InstanceProvider(events.EventReporter()),
                    "consentHandler" to binding.ConsentHandlerProvider(consent.ConsentHandler()), "syncHandler" to inject.InstanceProvider(usecase.SyncHandler()),
                )
                DispatchLambda(di.AppComponent(screen.ViewModelFactory(screen.Deps(providers))), 11, screen.ScreenArgs(w[1], true)).invoke(null)
            }
        }
    },
    // The payment view-model factory's launcher dependency (kind 28): a holder only.
    "C1-18" to { _ -> MultiKindHolder("launcher factory", 28, "product usage").let { "kind ${it.kind}: ${it.primary}, ${it.secondary}" } },
    // Compose: "focus <ordinal>" (a focus search up the ancestors), "hitpath <id>...", "place", "touch <handled>", "click <enabled>", "drag <dx> <dy>",
    // "coords <x> <y>", "filter", "role <role>".
    "C1-20" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "focus" -> {
                val target = NavigationManager("parentTarget")
                androidx.compose.ui.node.a_2(null, listOf(target))
                val source = NavigationManager("child", w[1].toInt())
                androidx.compose.ui.node.a_2(androidx.compose.ui.node.a_2.owners[target], listOf(source))
                val cancelled = kotlin.jvm.internal.Ref.BooleanRef()
                "moved=${DispatchLambda(target, 0, cancelled).invoke(source)} cancelled=${cancelled.element} focused=${source.focused}"
            }
            "hitpath" -> {
                val paths = MultiKindHolder(v0.q_2())
                val nodes = listOf("outer", "inner").map { object : d0.k_2() { override fun toString() = it } }
                for (id in w.drop(1)) paths.addHitPath(id.toLong(), if (id == "9") listOf(nodes[0]) else nodes)
                "${paths.secondary} dispatched=${paths.dispatchPointerEvent(R9.m(linkedMapOf(w[1].toLong() to "down")), true)}"
            }
            "coords" -> {
                val coordinates = layout.Coordinates(w[1].toFloat(), w[2].toFloat(), 10f, 10f)
                val bounds = focus.BoundsHolder().also { app.json.SwitchLambda(1, it).invoke(coordinates) }
                val node = pointer.CoordinatesNode().also { app.json.SwitchLambda(8, it).invoke(coordinates) }
                "bounds ${bounds.bounds}, node ${node.coordinates}"
            }
            "filter" -> app.json.SwitchLambda(11, pointer.PointerFilterNode { it.position == 0L }).invoke(input.PointerChange(0L, 0L))
            "role" -> semantics.SemanticsScope().also { app.json.SwitchLambda(15, semantics.RoleValue(w[1].toInt())).invoke(it) }
            "click" -> {
                var clicks = 0
                app.json.SwitchLambda(4, foundation.ClickNode(w[1].toBoolean()) { clicks++ }).invoke(geometry.PackedOffset(0L))
                "clicks $clicks"
            }
            "drag" -> {
                val change = input.PointerChange(geometry.PackedOffset.pack(w[1].toFloat(), w[2].toFloat()), 0L)
                var dragged: Any? = null
                app.json.SwitchLambda(9, textselection.DragCallback { _, amount -> dragged = amount }).invoke(change)
                "dragged $dragged consumed=${change.consumed}"
            }
            "place" -> placement.LayoutItem("item").also {
                DispatchLambda(it, 8, layers.LayerModifierNode("alpha=0.5")).invoke(placement.PlacingScope())
                DispatchLambda(it, 28, transitions.ZIndexModifier(transitions.FloatState(2f))).invoke(null)
            }.placements
            else -> touch.TouchState().also {
                DispatchLambda(it, 15, input.TouchInterceptor { w[1].toBoolean() }).invoke(android.view.MotionEvent.obtain(0, 0, 0, 1f, 1f, 0))
            }.dispatchState
        }
    },
    // Drawing: "scope <size>" a draw scope's size and canvas (kind 3); "border <density> <width> <w> <h> rect|round|path|oval"; "overscroll <w> <h>".
    "C1-21" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "border" -> {
                val radius = units.SizePacking.pack(4f, 4f)
                val shape = object : graphics.Shape {
                    override fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Any = when (w[5]) {
                        "rect" -> graphics.RectOutline(w[3].toFloat(), w[4].toFloat())
                        "round" -> graphics.RoundedOutline(geometry.RoundedBox(0f, 0f, w[3].toFloat(), w[4].toFloat(), radius, radius, radius, radius))
                        "path" -> graphics.RoundedOutline(geometry.RoundedBox(0f, 0f, w[3].toFloat(), w[4].toFloat(), radius, 0L, radius, 0L))
                        else -> "oval"
                    }
                }
                app.json.SwitchLambda(3, foundation.BorderNode(w[2].toFloat(), shape, "black"))
                    .invoke(cachedraw.CacheScope(w[1].toFloat(), cachedraw.DrawParams(com.google.crypto.tink.shaded.protobuf.l0_2.g(w[3].toFloat(), w[4].toFloat()), "Ltr")))
            }
            "overscroll" -> foundation.EdgeEffectOverscroll(context).also {
                app.json.SwitchLambda(2, it).invoke(units.PackedSize((w[1].toLong() shl 32) or w[2].toLong()))
            }.let { "container ${geometry.SizeMath.widthOf(it.containerSize)}x${geometry.SizeMath.heightOf(it.containerSize)}, bounds updates ${it.boundsUpdates}" }
            else -> {
                val scope = MultiKindHolder(k0.b_2())
                scope.setSize(w[1].toLong())
                "size ${scope.getSize()} canvas ${scope.getCanvas().javaClass.simpleName} callback ${scope.primary}"
            }
        }
    },
    // Scrolling: "scroll <from> <to>" animates to the target, "reveal <focused>", "position <pos> <max> <delta>...", "key <key> <keys>...", "dispose".
    "C1-22" to { arguments ->
        val w = words(arguments)
        val scope = scopes.ScopeWrapper(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined))
        if (w[0] == "position") {
            val position = foundation.ScrollPosition(w[1].toInt(), w[2].toInt())
            w.drop(3).map { "consumed ${app.json.SwitchLambda(6, position).invoke(it.toFloat())} -> ${position.position.current()}" }
        } else if (w[0] == "dispose") {
            "${app.json.SwitchLambda(25, prefetch.PrefetchOwner()).invoke(null)} ${app.json.SwitchLambda(26, prefetch.PrefetchTracker()).invoke(null)}"
        } else if (w[0] == "key") {
            itemProvider = lazylist.ItemProvider(w.drop(2))
            "index ${app.json.SwitchLambda(27, ::itemProvider).invoke(w[1])}"
        } else if (w[0] == "scroll") {
            runtime.AnimatedValue(w[1].toFloat(), w[2].toFloat()).also { DispatchLambda(scope, 13, it).invoke(null) }.value
        } else {
            relocation.ViewRequester().also { DispatchLambda(scope, 17, it).invoke(app.callbacks.FocusStatus { w[1].toBoolean() }) }.requests
        }
    },
    // Insets and lifecycles: "insets <l> <t> <r> <b>", "pager <left> <child lefts>...", "bounds", "choreographer", "callbacks", "frame", "compose <state>", "size <from> <to> [<stiffness>]" (packed sizes; a stiffness gives a size transform).
    "C1-23" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "insets" -> {
                val view = View(context)
                val n = w.drop(1).map { it.toInt() }
                ChannelDispatcher(21, sheet.InsetsState(view)).onApplyInsets(view, core.WindowInsetsData(n[0], n[1], n[2], n[3]))
                "padding ${view.paddingLeft} ${view.paddingTop} ${view.paddingRight} ${view.paddingBottom}"
            }
            "pager" -> {
                val pager = m2.h_2(context)
                val insets = { l: Int -> r1.b0_2(i1.c_2.b(l, 0, 0, 0), false) }
                for (left in w.drop(2)) pager.addView(View(context).apply { setTag(r1.D_2.LISTENER, object : r1.l_2 {
                    override fun i(view: View, given: r1.b0_2) = insets(left.toInt())
                }) })
                MultiKindHolder(pager).i(pager, insets(w[1].toInt()))
            }
            "choreographer" -> {
                val choreographer = android.view.Choreographer.getInstance()
                val callback = runtime.FrameCallback("frame")
                choreographer.postFrameCallback(callback)
                DispatchLambda(runtime.SelectionEvent(choreographer), 25, callback).invoke(null)
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
                "frames after removal ${callback.frames}"
            }
            "bounds" -> MultiKindHolder(android.view.WindowInsetsAnimation.Bounds(android.graphics.Insets.of(0, 10, 0, 0), android.graphics.Insets.of(0, 10, 0, 300)))
            "callbacks" -> {
                val callbacks = platform.ConfigurationCallbacks()
                val cleanup = DispatchLambda(context, 23, callbacks).invoke(null) as () -> Unit
                context.onConfigurationChanged(context.resources.configuration)
                cleanup()
                context.onConfigurationChanged(context.resources.configuration)
                "changes seen ${callbacks.changes}"
            }
            "frame" -> platform.UiDispatcher().also {
                val callback = runtime.FrameCallback("frame")
                it.pendingFrameCallbacks.add(callback)
                DispatchLambda(it, 24, callback).invoke(null)
            }.pendingFrameCallbacks
            "compose" -> {
                val registry = object : androidx.lifecycle.Lifecycle() {
                    override val currentState = State.valueOf(w[1])
                    override fun addObserver(observer: androidx.lifecycle.LifecycleObserver) {}
                    override fun removeObserver(observer: androidx.lifecycle.LifecycleObserver) {}
                }
                val wrapper = platform.CompositionWrapper(platform.Composition())
                val owner = app.compose.ui2.LifecycleSavedStateOwner(object : androidx.lifecycle.F_2 { override fun lifecycle() = registry }, null)
                val content = DispatchLambda(wrapper, 26, content.ComposableContent("screen"))
                content.invoke(owner)
                content.invoke(owner)
                "observing=${wrapper.addedToLifecycle != null} content=${wrapper.original.shown}"
            }
            else -> {
                var seen = ""
                val transform = w.getOrNull(3)?.let { transitions.SizeSpec { from, to -> seen = " for $from to $to"; specs.SpringSpec(1f, it.toFloat(), null) } }
                val sizes = mapOf<Any?, Any?>("a" to runtime.StateValue(geometry.SizeBox(w[1].toLong())), "b" to runtime.StateValue(geometry.SizeBox(w[2].toLong())))
                "${DispatchLambda(transitions.ContentTransitionScope(sizes), 29, transitions.SizeModifier(runtime.StateValue(transform))).invoke(object : shared.TransitionSegment {
                    override fun initialState() = "a"
                    override fun targetState() = "b"
                })}$seen"
            }
        }
    },
    // Other callbacks: "font <code>" (a typeface result through the main handler), "lookup <key>" (kinds 8 and 9), "actionmode",
    // "flow", "datastore <opened>", "popup <inclusive>", "future" (cancelled), "state".
    "C1-24" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "font" -> {
                val callback = Va.a_2(0, null)
                MultiKindHolder(android.os.Handler(android.os.Looper.getMainLooper()), false, callback, 17).dispatchResult(o1.d_2(null, w[1].toInt()))
                org.robolectric.shadows.ShadowLooper.idleMainLooper()
                callback.received
            }
            "future" -> com.google.common.util.concurrent.SettableFuture.create<Any?>().also { app.json.SwitchLambda(12, it).invoke(null) }.isCancelled
            "state" -> MultiKindHolder(0).let { "${it.g().value} ${it.b().value}" }
            "flow" -> flows.EventFlow().also { app.json.SwitchLambda(5, it).invoke(null) }.published
            "datastore" -> datastore.FileDataStore(w[1].toBoolean()).also { app.json.SwitchLambda(7, it).invoke(java.io.IOException("disk full")) }
                .let { "${it.state.value}, connection closed=${it.connection.isInitialized() && it.connection.value.closed}" }
            "popup" -> navigation.PopUpToBuilder().also { app.json.SwitchLambda(14, routes.PopUpSpec(w[1].toBoolean())).invoke(it) }.inclusive
            "lookup" -> kotlinx.coroutines.runBlocking {
                val key = n7.h_2(w.getOrNull(1))
                "${MultiKindHolder(n7.r_2(mapOf("a" to listOf(1, 2)))).h(key)} / ${MultiKindHolder(9).h(key)}"
            }
            else -> {
                val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
                val delegate = l.w_2(activity.window, View(activity), null)
                var destroyed = false
                val callback = object : android.view.ActionMode.Callback {
                    override fun onCreateActionMode(mode: android.view.ActionMode?, menu: android.view.Menu?) = true
                    override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: android.view.Menu?) = true
                    override fun onActionItemClicked(mode: android.view.ActionMode?, item: android.view.MenuItem?) = true
                    override fun onDestroyActionMode(mode: android.view.ActionMode?) { destroyed = true }
                }
                val holder = MultiKindHolder(i5.o_2(callback, activity, null), 18, delegate)
                val prepared = holder.onPrepareActionMode(p.a_2(), q.l_2())
                holder.onDestroyActionMode(p.a_2())
                "prepared=$prepared destroyed=$destroyed fade=${delegate.P != null} invalidated=${delegate.invalidations}"
            }
        }
    },
)
