// The parts example's commands for part C2 (see PartsExample.kt): each job's command creates the
// first commit's class as its missing library caller would and hands it the line's input.
package parts

import app.entry.EntryState
import app.flow.ActivityViewModelFactory
import app.flow.EntryCoordinator
import app.flow.FlowCoordinator
import app.flow.HttpClientProvider
import arguments.CallArguments
import app.tasks.EmojiCompatLoader
import app.tasks.FontMetadataLoader
import app.tasks.TaskRunnable
import app.flow.LocalViewModelFactory
import app.flow.ReceiverViewModelFactory
import app.flow.ServiceViewModelFactory
import app.flow.SessionCoordinator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStoreOwner
import app.state.StateValue
import app.galnolio.GalnoLioPlugin
import app.network.ApiComponentProvider
import app.network.JsonConfigurer
import app.network.PublishableKeyHolder
import app.playback.PayloadErrorLogger
import app.playback.PayloadSource
import app.playback.VolumeReset
import app.providers.ValueProvider
import app.state.FlowValueAdapter
import app.state.StateSubscription
import app.state.StateSubscriptionAction
import androidx.compose.runtime.MutableState
import config.ApiOptions
import config.ApiRequestFactory
import core.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.robolectric.shadows.ShadowLog
import reporting.Reporter
import requests.RequestOptions
import state.FloatHolder
import topics.TopicClient

private fun words(arguments: String) = arguments.split(Regex("\\s+")).filter { it.isNotEmpty() }

private fun provider(value: Any?) = object : ValueProvider {
    override fun get() = value
}

/** A JSON value as the platform side holds it: lists, maps, strings, numbers, booleans, null. */
fun jsonValue(element: JsonElement): Any? = when {
    element is JsonPrimitive && element.isString -> element.content
    element is JsonPrimitive -> element.booleanOrNull ?: element.content.toLongOrNull() ?: element.doubleOrNull
    element.toString().startsWith("[") -> element.jsonArray.map { jsonValue(it) }
    else -> element.jsonObject.mapValues { jsonValue(it.value) }
}

private fun logsOf(tag: String) = ShadowLog.getLogsForTag(tag).map { "log ${it.tag}: ${it.msg}" + (it.throwable?.let { e -> " ($e)" } ?: "") }

private val flowCoordinator = FlowCoordinator()
private val sessionCoordinator = SessionCoordinator()
private val entryCoordinator = EntryCoordinator()

/** Calls a coordinator's suspend method as a compiled caller does, with its own frame as the completion. */
private suspend fun frameCall(call: (wb.c_2) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { caller ->
    call(CallerFrame(caller))
}

/** A view model the factories make: it reads its title from its saved state. */
class PartsViewModel(handle: SavedStateHandle) : ViewModel() {
    val title: String? = handle["title"]
}

/** Runs a TaskRunnable of the kind as its library's executor would. */
private fun task(target: Any?, payload: Any?, extra: Any?, kind: Int) = TaskRunnable(target, payload, extra, kind).run()

private fun completed(source: completion.CompletionSource) = source.error?.let { "error: $it" } ?: "result: ${source.value}"

/** Runs a DispatchRunnable of the kind as its library's executor would. */
private fun dr(target: Any?, kind: Int, argument: Any?) = app.dispatch.DispatchRunnable(target, kind, argument).run()

private fun valueOf(value: Any?) = object : app.inject.ValueProvider {
    override fun get() = value
}

/** The payment sheet's FlowController graph, as the SDK's component factory creates it. */
private fun flowControllerGraph(usage: Set<String>) = app.di.AppComponent(app.network.NetworkModule(), app.modules.ConfigModule(), app.modules.HttpModule(),
    org.robolectric.RuntimeEnvironment.getApplication(), app.di.LaunchArgs(usage))

private fun graphlessProvider() = object : Fa.h_2 { override fun get(): Any? = null }

/** Hands a value to a StateCollector of the kind, as the owner's flow collection does. */
private fun collected(kind: Int, owner: Any?, value: Any?) = runBlocking { ui.handlers.StateCollector(kind, owner).b(value) }

private fun <T : android.app.Activity> started(type: Class<T>): T = org.robolectric.Robolectric.buildActivity(type).setup().get()

private fun ended(activity: android.app.Activity) = org.robolectric.Shadows.shadowOf(activity).let {
    "result ${it.resultCode} ${it.resultIntent?.extras?.let { e -> e.keySet().associateWith { k -> e.get(k) } }}, finishing ${activity.isFinishing}"
}

/** A wallet state as the sheet's view models get it: idle, done, processing <v>, started, finished [method], chosen <id> <type>, fail1, fail2. */
private fun walletState(w: List<String>): u9.j0_2 = when (w[0]) {
    "idle" -> u9.b0_2.a
    "done" -> u9.c0_2.a
    "processing" -> u9.d0_2(w.getOrNull(1))
    "started" -> u9.e0_2.a
    "finished" -> u9.f0_2(w.getOrNull(1)?.let { D9.B_2(it) })
    "chosen" -> u9.g0_2(D9.SavedMethod(w[1], e9.r1_2.valueOf(w[2])))
    "fail1" -> u9.h0_2.a
    else -> u9.i0_2.a
}

/** Dart's side of the maps channel: answers a tile request with a tile of the zoom's size, or an error. */
private class MapsDart(val answer: String) : io.flutter.plugin.common.BinaryMessenger by engineless {
    override fun send(channel: String, message: java.nio.ByteBuffer?, callback: io.flutter.plugin.common.BinaryMessenger.BinaryReply?) {
        val codec = app.pigeon.TileCodec.INSTANCE
        val request = codec.decodeMessage(message?.also { it.rewind() }) as List<*>
        val zoom = request[2] as Long
        val reply = if (answer == "error") listOf("no-tile", "No tile at zoom $zoom", request[1].toString()) else listOf(app.pigeon.Tile(256L shl zoom.toInt(), 256L shl zoom.toInt(), null))
        callback?.reply(codec.encodeMessage(reply)?.also { it.flip() })
    }
}

/**
 * Every method called on this proxy does nothing and returns null. MapsDart therefore answers only
 * the three-argument send itself, unlike a messenger attached to a Flutter engine, which delivers
 * each message to Dart and registers handlers.
 */
private val engineless = java.lang.reflect.Proxy.newProxyInstance(PartsExample::class.java.classLoader, arrayOf(io.flutter.plugin.common.BinaryMessenger::class.java)) { _, _, _ -> null } as io.flutter.plugin.common.BinaryMessenger

/** C2-15's posted work: delete <app> | produce <value> | background <action>. */
private val fireWork: PartsCommand = { arguments ->
        val w = words(arguments)
        var outcome = ""
        val callback = object : app.results.ResultCallback {
            override fun success(result: Any?) { outcome = "success $result" }
            override fun error(error: Exception) { outcome = "error $error" }
        }
        when (w[0]) {
            "delete" -> {
                app.apps.NamedApp.apps.getOrPut("known") { app.apps.NamedApp("known") }
                dr(w[1], 0x0C, callback)
            }
            "produce" -> dr(app.channel.ValueProducer { w[1].toInt() * 2 }, 0x1B, callback)
            else -> {
                val latch = java.util.concurrent.CountDownLatch(1)
                dr(android.content.Intent(w[1]), 0x13, latch)
                outcome = "handled ${io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService.B.handled.last().action}, latch ${latch.count}"
            }
        }
        outcome
    }

val partC2Commands: Map<String, PartsCommand> = mapOf(
    // C2-6 <json>: the API's JSON (lenient, pretty, defaults, unknown keys ignored) reads and writes it.
    "C2-6" to { arguments ->
        val json = Json { JsonConfigurer.jsonConfigurer.invoke(this) }
        json.encodeToString(JsonElement.serializer(), json.parseToJsonElement(arguments))
    },
    // C2-7 <caseIndex> <publishableKey>: the API component from its providers.
    "C2-7" to { arguments ->
        val (case, key) = words(arguments)
        val options = if (case.toInt() == 0) ApiOptions(key) else RequestOptions(key)
        val component = ApiComponentProvider(HttpClientProvider(), provider(options), provider(ApiRequestFactory()), case.toInt()).get()
        if (component is app.flow.ServiceBundle) "ServiceBundle(${component.apiClient?.javaClass?.simpleName}, ${component.cache})"
        else (component as requests.ApiRequests).let { "ApiRequests(${it.client?.javaClass?.simpleName}, ${it.options})" }
    },
    // C2-8 <caseId> <channel> <reply as JSON>: a Dart reply handed to the reply handler; prints what it reported.
    "C2-8" to { arguments ->
        val (case, key) = words(arguments)
        val reply = arguments.substringAfter(key).trim().let { if (it.isEmpty()) null else jsonValue(Json.parseToJsonElement(it)) }
        val holder = PublishableKeyHolder(key, case.toInt())
        val before = Reporter.reported.size
        holder.handleResult(reply)
        "key ${holder.get()}; reported: " + Reporter.reported.drop(before).joinToString { (it as? app.calls.CallException)?.let { e -> "${e.category}: ${e.message} (${e.detail})" } ?: it.toString() }
    },
    // C2-9 <caseId> <topic>: the topic subscribe (16) or unsubscribe operation on a topic client.
    "C2-9" to { arguments ->
        val (case, topic) = words(arguments)
        val client = TopicClient()
        val task = PublishableKeyHolder(topic, case.toInt()).topicOperation(client)
        "sent ${task.result}, client closed: ${client.closed}"
    },
    // C2-10 <plugin name> <result> [<result> ...]: results handed to the reply-once plugin; the
    // callback prints what reaches it (on the main looper), a second reply is only logged.
    "C2-10" to { arguments ->
        val name = words(arguments).first()
        val plugin = GalnoLioPlugin(object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any? = print("C2-10 callback <- ${Outcome.describe((p1 as Outcome).value)}")
        }, name)
        words(arguments).drop(1).forEach { plugin.invoke(Outcome(it)) }
        logsOf("AmplifyGalnoLioPlugin($name)").joinToString("\n").ifEmpty { null }.also { ShadowLog.clear() }
    },
    // C2-11: the lazy codec registration when its class loads.
    "C2-11" to {
        Class.forName("app.galnolio.ProtoRegistrar", true, PartsExample::class.java.classLoader)
        "ProtoRegistrar loaded; its codec is registered lazily, not yet built"
    },
    // C2-29 error <message> | volume <level>: the player's error logger and volume reset blocks.
    "C2-29" to { arguments ->
        val (what, value) = words(arguments)
        if (what == "error") {
            val logger = PayloadErrorLogger(PayloadSource("player"), null)
            @Suppress("UNCHECKED_CAST")
            runBlocking { (logger as suspend (Throwable) -> Unit).invoke(java.io.IOException(value)) }
            logsOf("player").joinToString("\n").also { ShadowLog.clear() }
        } else {
            val volume = FloatHolder(value.toFloat())
            @Suppress("UNCHECKED_CAST")
            runBlocking { (VolumeReset(volume, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
            "volume ${volume.value}"
        }
    },
    // C2-21 <value> ...: a StateFlow mirrored into a (Compose) state; prints the state after each emission.
    "C2-21" to { arguments ->
        val values = words(arguments)
        val flow = MutableStateFlow(values.first())
        // Only value is overridden because this MutableState declares nothing else, unlike
        // Compose's MutableState, which also declares component1 and component2 for destructuring.
        val state = object : MutableState<String> {
            override var value = ""
        }
        val seen = mutableListOf<String>()
        runBlocking {
            val job = launch { StateSubscriptionAction(StateSubscription(flow), state).invoke(this) }
            yield()
            seen.add(state.value)
            values.drop(1).forEach { flow.value = it; yield(); seen.add(state.value) }
            job.cancel()
        }
        "state: ${seen.joinToString(" ")}"
    },
    // C2-22 <current> <emitted> ...: a Flow seen as a StateFlow; prints its value and what a collector got.
    "C2-22" to { arguments ->
        val values = words(arguments)
        val adapter = FlowValueAdapter(flowOf(*values.drop(1).toTypedArray())) { values.first() }
        val got = mutableListOf<String>()
        runBlocking {
            val job = launch(Dispatchers.Default) { adapter.collect { got.add(it) } }
            delay(200)
            job.cancel()
            job.join()
        }
        "value ${adapter.value}, collected: ${got.joinToString(" ")}"
    },
    // C2-27 flow|session|entry <method> <arguments>: a coordinator's suspend method, resumed through its frame.
    "C2-27" to { arguments ->
        val w = words(arguments) + listOf("", "", "")
        runBlocking {
            frameCall { k ->
                when (w[0] + "." + w[1]) {
                    "flow.start" -> flowCoordinator.start(w[2], null, k)
                    "flow.submit" -> flowCoordinator.submit(w[2], w[3], null, k)
                    "flow.confirm" -> flowCoordinator.confirm(w[2], w[3], null, k)
                    "flow.complete" -> flowCoordinator.complete(w[2], null, k)
                    "flow.update" -> flowCoordinator.update(w[2], w[3], null, null, null, null, null, k)
                    "flow.attach" -> flowCoordinator.attach(w[2], w[3], k)
                    "flow.load" -> flowCoordinator.load(w[2], k)
                    "flow.sync" -> flowCoordinator.sync(null, k)
                    "flow.clear" -> flowCoordinator.clear(null, k)
                    "flow.observe" -> flowCoordinator.observe(null, StateValue(w[2], w[3]), null, k)
                    "flow.lookup" -> flowCoordinator.lookup(w[2], object : Db.c_2 {
                        override fun invoke(p1: Any?): Any? = "token-for-$p1-${w[3]}"
                    }, null, k)
                    "flow.refresh" -> flowCoordinator.refresh(null, k)
                    "session.open" -> sessionCoordinator.open(w[2], w[3], k)
                    "session.close" -> sessionCoordinator.close(w[2], null, k)
                    "session.verify" -> sessionCoordinator.verify(w[2], w[3], null, w[4] == "required", k)
                    "entry.save" -> entryCoordinator.save(w[2], w[3], null, k)
                    "entry.fetchEntry" -> entryCoordinator.fetchEntry(w[2], null, null, k)
                    "entry.fetchAll" -> entryCoordinator.fetchAll(null, null, k)
                    "entry.fetchByKey" -> entryCoordinator.fetchByKey(w[2], null, k)
                    "entry.fetchToken" -> entryCoordinator.fetchToken(w[2], null, null, k)
                    "entry.resolveEntry" -> entryCoordinator.resolveEntry(w[2], EntryState.valueOf(w[3]), null, null, k)
                    else -> throw IllegalArgumentException("no method ${w[0]}.${w[1]}")
                }
            }
        }
    },
    // C2-28 activity|local|receiver|service <title>: the factory makes a view model with the saved title, once.
    "C2-28" to { arguments ->
        val (kind, title) = words(arguments)
        // This owner keeps its view models in a plain map named viewModels, unlike AndroidX's
        // ViewModelStoreOwner, which exposes them through a ViewModelStore returned by
        // viewModelStore.
        val owner = object : ViewModelStoreOwner {
            override val viewModels = mutableMapOf<String, ViewModel>()
        }
        val handle = SavedStateHandle(mapOf("title" to title))
        val factory = when (kind) {
            "activity" -> ActivityViewModelFactory(handle)
            "local" -> LocalViewModelFactory(handle)
            "receiver" -> ReceiverViewModelFactory(handle)
            "service" -> ServiceViewModelFactory(handle)
            else -> throw IllegalArgumentException("no factory $kind")
        }
        val first = ViewModelProvider(owner, factory)[PartsViewModel::class.java]
        val again = ViewModelProvider(owner, factory)[PartsViewModel::class.java]
        "${factory.javaClass.simpleName} made ${first.javaClass.simpleName} titled ${first.title}; the owner keeps it: ${first === again}"
    },
    // C2-15 core <app> [deleted] | crashlytics <app> | messaging true|false | intent <action> | invoke <method> <value>
    // | delete <app> | produce <number> | background <action>:
    // FlutterFire's plugin work as its executors run it.
    "C2-15" to { arguments ->
        val w = words(arguments) + listOf("", "")
        val source = completion.CompletionSource()
        when (w[0]) {
            "core" -> {
                val app = core.CoreApp(w[1], mapOf("apiKey" to "key-${w[1]}", "projectId" to "project"), true)
                app.deleted = w[2] == "deleted"
                io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry.plugins["crashlytics"] = { a -> mapOf("app" to a.name) }
                task(null, app, source, 3)
            }
            "crashlytics" -> {
                val app = core.CoreApp(w[1], emptyMap(), true)
                if (w[1] == "[DEFAULT]") core.CoreApp.defaultApp = app
                task(crashlytics.CrashlyticsPlugin(setOf("[DEFAULT]")), source, app, 4)
            }
            "messaging" -> task(null, mapOf("enabled" to w[1].toBooleanStrictOrNull()), source, 8)
            "intent" -> {
                val handled = mutableListOf<String?>()
                val handler = object : app.firebase.IntentHandler {
                    override fun handleIntent(intent: android.content.Intent) {
                        handled.add(intent.action)
                    }
                }
                task(handler, android.content.Intent(w[1]), source, 9)
                return@to "handled ${handled.single()}; ${completed(source)}"
            }
            "invoke" -> {
                val invoker = channels.MethodInvoker()
                task(bridge.ChannelHolder(invoker), w[1], CallArguments(mapOf("value" to w[2])), 10)
                return@to "sent to Dart: ${invoker.invoked.single()}"
            }
            else -> return@to fireWork(this, arguments)
        }
        completed(source)
    },
    // C2-18 keyup <physical> <logical> | transition | finish | back | font <family> | resolver | profile: AndroidX and
    // embedding internals (key-up, fragment transition, finishing, back observer, font, resolver, profile install).
    "C2-18" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "finish" -> {
                val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
                val state = app.dispatch2.FinishState()
                dr(kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = activity }, 0x14, state)
                return@to "finishing ${activity.isFinishing}, flag ${state.activityFinished}"
            }
            "back" -> {
                val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).get()
                dr(activity, 0x15, app.activity.ActivityDispatcher())
                return@to "observers ${activity.t.added}"
            }
            "font" -> {
                var got: Any? = null
                dr(app.fonts.FontCallback { got = it }, 0x19, android.graphics.Typeface.create(w[1], android.graphics.Typeface.BOLD))
                return@to "font loaded, bold ${(got as android.graphics.Typeface).isBold}"
            }
            "resolver" -> {
                var got: Any? = null
                dr(app.hosting.HostState(org.robolectric.RuntimeEnvironment.getApplication().contentResolver), 0x1A, app.consumers.ResolverConsumer { got = it })
                return@to "consumer got ${got?.javaClass?.simpleName}"
            }
            "profile" -> {
                dr(null, 0x0B, org.robolectric.RuntimeEnvironment.getApplication())
                org.robolectric.shadows.ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)
                return@to "install step ran for ${app.profile.ContextRunnable.ran}"
            }
        }
        if (w[0] == "keyup") {
            val responder = keyboard.KeyResponder()
            val event = android.view.KeyEvent(0, 1234, android.view.KeyEvent.ACTION_DOWN, 29, 0)
            task(responder, keyboard.KeyMapping(w[1].toLong(), w[2].toLong()), event, 1)
            "sent ${responder.sent.single()}"
        } else {
            val context = org.robolectric.RuntimeEnvironment.getApplication()
            val parent = android.widget.FrameLayout(context)
            val child = android.view.View(context)
            parent.addView(child)
            parent.startViewTransition(child)
            parent.removeView(child)
            val controller = androidx.fragment.app.b0_2()
            val fragment = androidx.fragment.app.g_2(androidx.fragment.app.g_2.Holder(controller))
            task(parent, child, fragment, 2)
            "view transition ended: ${child.parent == null}; controller told: ${controller.ended.single() === fragment}"
        }
    },
    // C2-19 [font name]: the emoji metadata load off the main thread (no font provider without a name).
    "C2-19" to { arguments ->
        config.EmojiConfigFactory.installed = arguments.ifEmpty { null }?.let { FontMetadataLoader(it) }
        val done = java.util.concurrent.LinkedBlockingQueue<String>()
        EmojiCompatLoader(org.robolectric.RuntimeEnvironment.getApplication(), 1).load(object : loading.LoadCallback() {
            override fun onLoaded(metadata: Any?) = done.put("loaded $metadata on ${Thread.currentThread().name}")
            override fun onFailed(throwable: Throwable?) = done.put("failed: $throwable")
        })
        done.poll(5, java.util.concurrent.TimeUnit.SECONDS)
    },
    // C2-20 response <text> | listener | file <width> <height>: calls-SDK and WebRTC work posted to threads.
    "C2-20" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "response" -> {
                var got = ""
                val handler = kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply {
                    element = { c: Any?, e: Any? -> got = "handler got ${c?.javaClass?.simpleName}, error $e" }
                }
                val error = kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = com.sendbird.calls.SendBirdException(w.getOrElse(1) { "none" }, 400) }
                task(handler, object : com.sendbird.calls.internal.command.Command() {}, error, 5)
                got
            }
            "listener" -> {
                // This EglRenderer is built without a name and exposes its frame listeners as a
                // public list of the listeners themselves. WebRTC's constructor takes a name, and
                // its list is private and holds each listener together with its scale and drawer.
                val renderer = org.webrtc.EglRenderer()
                val listener = org.webrtc.EglRenderer.FrameListener { }
                renderer.frameListeners.add(listener)
                val latch = java.util.concurrent.CountDownLatch(1)
                task(renderer, latch, listener, 11)
                "listeners left ${renderer.frameListeners.size}, latch ${latch.count}"
            }
            else -> {
                // This VideoFileRenderer takes no arguments and counts frames into an in-memory
                // output. WebRTC's constructor takes an output file path, a width, a height and an
                // EGL context, and it writes the frames to that file.
                val renderer = org.webrtc.VideoFileRenderer()
                val buffer = org.webrtc.JavaI420Buffer.createPattern(w[1].toInt(), w[2].toInt(), 1L, 128, 128)
                task(renderer, buffer, org.webrtc.VideoFrame(buffer, 0, 0L), 12)
                "frames ${renderer.frames}, bytes ${renderer.output.size()}"
            }
        }
    },
    // C2-2 <index>: a constant or default of the payment graphs (26, 27: the size constants' providers).
    "C2-2" to { arguments ->
        val provider = when (arguments) {
            "26" -> app.settings.SizeConstants.defaultSize
            "27" -> app.settings.SizeConstants.largeSize
            else -> app.di.IndexedProvider(arguments.toInt())
        }
        provider.get().let { if (it is kotlinx.serialization.json.Json) "Json(${it.configuration.prettyPrint}, lenient ${it.configuration.isLenient})" else it.toString() }
    },
    // C2-5 <screen>: a view model's launch puts the screen state into its saved-state store.
    "C2-5" to { arguments ->
        val host = app.di.StateHost()
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            launch(block = app.di.ViewStateUpdater(host, app.screen.ScreenState(arguments), null) as suspend CoroutineScope.() -> Unit).join()
        }
        "store ${host.stateHolder.store.values}"
    },
    // C2-12 provide <value> [again] | set <value> [open] | event <type>: Firebase components' runtime work.
    "C2-12" to { arguments ->
        val w = words(arguments) + listOf("", "")
        when (w[0]) {
            "provide" -> {
                var handed: Any? = null
                val deferred = app.dispatch.DeferredProvider(object : app.inject.DeferredHandler {
                    override fun handle(provider: app.inject.Provider) {
                        handed = (provider as app.inject.ValueProvider).get()
                    }
                })
                dr(deferred, 0x00, valueOf(w[1]))
                if (w[2] == "again") dr(deferred, 0x00, valueOf(w[1]))
                "handler got $handed"
            }
            "set" -> {
                val set = app.dispatch.ProviderSet(if (w[2] == "open") mutableSetOf() else null)
                dr(set, 0x01, valueOf(w[1]))
                "values ${set.values}, pending ${set.pending.map { it.get() }}"
            }
            else -> {
                var got: Any? = null
                dr(java.util.AbstractMap.SimpleEntry(app.events.EventSubscriber { got = it }, null), 0x02, app.events.Event(w[1], null))
                "subscriber got $got"
            }
        }
    },
    // C2-13 thread <priority> | future <number> | queue <capacity> <count> | serial <count>: executor plumbing.
    "C2-13" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "thread" -> {
                var priority = 0
                val thread = Thread { dr(app.concurrent.ThreadSettings(w[1].toInt(), null), 0x03, Runnable { priority = android.os.Process.getThreadPriority(android.os.Process.myTid()) }) }
                thread.start()
                thread.join()
                "ran at priority $priority"
            }
            "future" -> {
                val future = app.concurrent.TaskFuture()
                dr(java.util.concurrent.Callable { 100 / w[1].toInt() }, 0x04, app.dispatch2.FutureHolder(future))
                future.error?.let { "failed: $it" } ?: "value ${future.value}"
            }
            "queue" -> {
                val queue = androidx.lifecycle.l_2(w[1].toInt())
                var ran = 0
                repeat(w[2].toInt()) { queue.d.offer(Runnable { ran++ }) }
                dr(queue, 0x0A, Runnable { ran++ })
                "ran $ran"
            }
            else -> {
                val queue = app.serial.SerialQueue()
                val order = mutableListOf<Int>()
                repeat(w[1].toInt()) { i -> queue.tasks.add(Runnable { order.add(i + 1) }) }
                dr(queue, 0x7F, Runnable { order.add(0) })
                "ran ${order}, next called ${queue.started}"
            }
        }
    },
    // C2-14 flag <key> | metadata <value> [<value>] | batch <item> ... | upload: transport and crash-report work.
    "C2-14" to { arguments ->
        val w = words(arguments)
        when (w[0]) {
            "flag" -> app.reporting.FlagStore().also { dr(it, 0x06, w[1]) }.flags.toString()
            "metadata" -> {
                val pool = app.workers.WorkerPool()
                val metadata = app.reporting.ReportController.Metadata(pool)
                val controller = app.reporting.ReportController(app.reporting.ReportController.Core(metadata))
                val before = app.background.BackgroundTask.stored.size
                w.drop(1).forEach { dr(controller, 0x07, it) }
                pool.diskWorker.submit {}.get()
                pool.diskWorker.shutdown()
                "stored ${metadata.valueReference.reference}, writes ${app.background.BackgroundTask.stored.drop(before)}"
            }
            "batch" -> {
                var got: Any? = null
                dr(app.batch.BatchSender { got = it }, 0x08, ArrayList(w.drop(1)))
                "listener got $got"
            }
            else -> {
                val latch = java.util.concurrent.CountDownLatch(1)
                val uploads = app.transport.DeliveryRuntime.getInstance().uploader.uploads
                dr(app.upload.UploadWorker(app.upload.UploadWorker.Helper(app.runtime.TransportContext(app.transport.Priority.DEFAULT))), 0x09, latch)
                "uploaded ${uploads.last()}, latch ${latch.count}"
            }
        }
    },
    // C2-16 <overlay> <x> <y> <zoom> [error]: a tile asked of Dart on the maps callback channel; the reply goes to the request.
    "C2-16" to { arguments ->
        val w = words(arguments) + listOf("")
        val bridge = app.messaging.TileProviderBridge(app.plugin.PluginChannel(".map1", MapsDart(w[4])), w[0])
        val request = app.tasks.TileRequest(bridge, w[3].toInt())
        dr(request, 0x16, app.pigeon.TilePosition(w[1].toLong(), w[2].toLong()))
        request.outcome
    },
    // C2-17 <state> | failed <message> [state]: a print job's end state to the printing channel.
    "C2-17" to { arguments ->
        val w = words(arguments)
        var result = "nothing sent"
        val channel = app.printing.PrintTask.Channel { _, done, error -> result = "onJobResult(completed=$done, error=$error)" }
        if (w[0] == "failed") {
            dr(app.printing.PrintTask(w.getOrNull(2)?.let { app.printing.PrintTask.Job(it.toInt()) }, channel), 0x18, Exception(w[1]))
            result
        } else {
            val flag = booleanArrayOf(true)
            dr(app.printing.PrintTask(w[0].toIntOrNull()?.let { app.printing.PrintTask.Job(it) }, channel), 0x17, flag)
            "$result; waiting ${flag[0]}"
        }
    },
    // C2-1 <product usage> ...: the FlowController graph: its dispatcher mode, logger tags and sub-component factory.
    "C2-1" to { arguments ->
        val graph = flowControllerGraph(words(arguments).toSet())
        val spec = graph.subcomponentFactory.get() as app.di.ProviderSpec
        "dispatcher ${graph.dispatcherProvider.get()}, loggers ${graph.loggerProvider.get()}, sub-component spec ${spec.index} of this graph ${spec.owner === graph}"
    },
    // C2-3 <0|1|2> app|child|sibling: a sub-component builder for an owner graph, built twice.
    "C2-3" to { arguments ->
        val w = words(arguments)
        val p = graphlessProvider()
        val owner: Any = when (w[1]) {
            "app" -> flowControllerGraph(setOf())
            "child" -> app.providers.ChildComponent(p, p, p, p, p, p)
            else -> app.providers.SiblingComponent(p, p, p, p, p, p)
        }
        try {
            val builder = app.di.ProviderSpec(w[0].toInt(), owner).create()
            val first = builder.build()
            "${builder.javaClass.simpleName} builds ${first.javaClass.simpleName}; same module again ${builder.build().module === first.module}"
        } catch (e: ClassCastException) { "error: ${e.message?.substringBefore(" (")}" }
    },
    // C2-4 <component> | none: the sheet launcher from a component holder (none: an owner that is no holder).
    "C2-4" to { arguments ->
        val owner = if (arguments == "none") arguments else app.holder.ComponentHolder(app.holder.ComponentHolder(arguments))
        try {
            ((app.di.IndexedFactory(2, owner).get() as app.launcher.SheetLauncher).component as app.holder.ComponentHolder).component
        } catch (e: ClassCastException) { "error: ${e.message?.substringBefore(" (")}" }
    },
    // C2-23 <state> | settled: the sheet is marked loaded only once its pending work ends, and not while its state is settled.
    "C2-23" to { arguments ->
        val pending = kotlinx.coroutines.Job()
        val sheet = B1.Q(pending, if (arguments == "settled") B1.S_2() else arguments)
        runBlocking {
            val collecting = launch { ui.handlers.LoadStateContinuation(sheet).invoke(object : Ob.B_2 { override val coroutineContext = this@runBlocking.coroutineContext }) }
            yield()
            val before = sheet.loaded
            pending.complete()
            yield(); yield()
            collecting.cancel()
            "loaded while pending: $before; after: ${sheet.loaded}"
        }
    },
    // C2-24 2 open <url> | 2 finish <result> | 5 true|false | 7|8|17 <status>|null | 15 open <key> <secret> | 15 finish <result>
    "C2-24" to { arguments ->
        val w = words(arguments)
        when (w[0].toInt()) {
            2 -> {
                val activity = started(com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity::class.java)
                collected(2, activity, if (w[1] == "open") z8.i_2(w[2]) else z8.h_2(w[2]))
                "opened ${org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.data}, ${ended(activity)}, actions ${activity.B().log}"
            }
            5 -> {
                val activity = started(com.stripe.android.view.PaymentAuthWebViewActivity::class.java)
                collected(5, activity, w[1].toBoolean())
                "progress bar ${if (activity.B().progressBar.visibility == android.view.View.GONE) "gone" else "shown"}"
            }
            7 -> started(com.stripe.android.googlepaylauncher.GooglePayLauncherActivity::class.java).let {
                collected(7, it, w[1].takeIf { s -> s != "null" }?.let { s -> H8.q_2(s) }); "result ${it.result}, finishing ${it.isFinishing}"
            }
            8 -> started(com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity::class.java).let {
                collected(8, it, w[1].takeIf { s -> s != "null" }?.let { s -> H8.O_2(s) }); "result ${it.result}, finishing ${it.isFinishing}"
            }
            17 -> started(com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity::class.java).let {
                collected(17, it, w[1].takeIf { s -> s != "null" }?.let { s -> t9.d_2(s) }); "result ${it.result}, finishing ${it.isFinishing}"
            }
            else -> {
                val activity = started(com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity::class.java)
                collected(15, activity, if (w[1] == "open") n9.d_2(w[3], w[2], null, null) else n9.c_2(w[2]))
                "launches ${activity.dordeVikPaymentsProxy.a.launches}, ${ended(activity)}"
            }
        }
    },
    // C2-25 <kind> <input>: 1 <prefix> <raw> <text> | 3|4|5 true|false | 6 <text> | 9 true|false | 10 <ms> | 11 press focus hover release unfocus exit cancel ...
    //   | 12|14|16 <item> | 13 Email|Phone|Name | 21 <text>|"" | 22 <float> | 23 close | first <v> | second <v> | pane <key> <loading> <error>
    "C2-25" to { arguments ->
        val w = words(arguments)
        when (w[0].toInt()) {
            1 -> sa.d0_2(sa.d0_2.Controller(w[2], object : Db.a_2 { override fun invoke() = addressform.m0_2(w[1]) })).also { collected(1, it, w[3]) }.c!!.i!!.text.let { "text $it" }
            3 -> Da.t0_2().also { collected(3, it, w[1].toBoolean()) }.cardBrandView.cbcEligible
            4 -> com.stripe.android.view.CardMultilineWidget(org.robolectric.RuntimeEnvironment.getApplication()).also { collected(4, it, w[1].toBoolean()) }.cardBrandView.cbcEligible
            6 -> G9.I_2().also { collected(6, it, w.getOrNull(1)) }.m.i.text
            9 -> J9.K_2().also { collected(9, it, w[1].toBoolean()) }.b.value
            10 -> K9.z_2().also { collected(10, it, Nb.a_2(w[1].toLong())) }.g.value
            11 -> {
                val list = b0.s_2()
                val pressed = D.n(); val focused = D.h_2(); val hovered = D.d_2()
                for (event in w.drop(1)) collected(11, list, when (event) {
                    "press" -> pressed; "focus" -> focused; "hover" -> hovered; "release" -> D.o_2(pressed)
                    "cancel" -> D.m(pressed); "unfocus" -> D.i_2(focused); else -> D.e_2(hovered)
                })
                list.map { it!!.javaClass.simpleName }
            }
            12 -> { var got: Any? = null; collected(12, object : Db.c_2 { override fun invoke(p: Any?): Any? { got = p; return Unit } }, B9.c_2(w[1])); got }
            13 -> T8.n("Shop", listOf()).also { collected(13, it, T8.L_2(T8.G_2.valueOf(w[1]))) }.j.value.selected
            14 -> m6.E_2().also { collected(14, it, m6.o_2(w[1])) }.c.get()
            16 -> { var got: Any? = null; collected(16, Na.s_2 { got = it }, w[1]); got }
            21 -> v9.B_2().also { collected(21, it, w.getOrNull(1) ?: "") }.k.w.value.let { "trailing icon $it" }
            22 -> y0.f0_2().also { collected(22, it, w[1].toFloat()) }.t.value
            else -> {
                val vm = z8.u_2()
                vm.r.value = x8.b_2(false, false, true, F8.l_2.values()[0], false, false, false)
                collected(23, vm, when (w[1]) {
                    "close" -> T7.K_2.a
                    "first" -> T7.N_2(w[2])
                    "second" -> T7.L_2(w[2])
                    else -> T7.O_2(T7.Update(w[2], true, w.getOrNull(4), w.getOrNull(3)?.toBoolean(), false))
                })
                "actions ${vm.actions}, first ${vm.first}, second ${vm.second}, panes ${(vm.t.value as Map<*, *>).mapValues { (_, v) -> (v as x8.b_2).let { p -> "loading ${p.a}, error ${p.h}" } }}"
            }
        }
    },
    // C2-26 18 sepa|card|none | 19|20 <state>: idle, done, processing <v>, started, finished [option], chosen <id> Card|SepaDebit, fail1, fail2
    "C2-26" to { arguments ->
        val w = words(arguments)
        when (w[0].toInt()) {
            18 -> u9.u0_2("merchant", { true }).also {
                collected(18, it, when (w[1]) { "none" -> null; "sepa" -> D9.A_2(D9.SavedMethod("pm_1", e9.r1_2.SepaDebit), 4); else -> D9.A_2(D9.SavedMethod("pm_1", e9.r1_2.Card), 4) })
            }.let { "label ${it.label}, SEPA ${it.sepaDebit}" }
            19 -> u9.o1_2(u9.Config(false, listOf(), null)).let {
                try { collected(19, it, walletState(w.drop(1))); "calls ${it.calls}, saved ${it.g.values}" } catch (e: NotImplementedError) { "error: ${e.message}" }
            }
            else -> u9.D2_2(D9.B_2("card")).let { collected(20, it, walletState(w.drop(1))); "calls ${it.calls}, shown ${it.M}, processing ${it.L.value}" }
        }
    },
)
