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
