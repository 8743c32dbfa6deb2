// Stand-in for the Flutter engine and the app's Dart side: attaches the calls plugin as Flutter's
// plugin registrant would, hands it the channel messages a user writes, and prints its replies and
// the messages it sends to Dart. Run under Robolectric (see host.HostSession).
package engine

import android.view.View
import org.robolectric.RuntimeEnvironment
import app.calls.CallsMessageCodec
import app.calls.SendbirdCallsPlugin
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import host.HostSession
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformViewFactory
import io.flutter.plugin.platform.PlatformViewRegistry
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

private const val PREFIX = "dev.flutter.pigeon.sendbird_calls_sdk."

/**
 * Starts the engine stand-in; the first argument names the input file ("-" or none: standard
 * input).
 */
fun main(args: Array<String>) = HostSession.start(FlutterEngineStandIn::class.java, args.firstOrNull())

/**
 * A value the user gives by its codec tag: a data class (tag and fields list) or an enum (tag and
 * code), written as {"tag": 130, "value": ["app-id"]}.
 */
class Tagged(val tag: Int, val value: Any?)

/**
 * Writes the user's values as Dart's generated codec would: a tagged value is its tag byte and
 * then its value.
 */
object DartCodec : StandardMessageCodec() {
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        if (value is Tagged) {
            stream.write(value.tag)
            writeValue(stream, value.value)
        } else {
            super.writeValue(stream, value)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FlutterEngineStandIn : HostSession(), BinaryMessenger, PlatformViewRegistry {
    private val handlers = HashMap<String, BinaryMessenger.BinaryMessageHandler>()
    private val viewFactories = LinkedHashMap<String, PlatformViewFactory>()
    private var nextViewId = 0
    private val plugin = SendbirdCallsPlugin()
    private lateinit var binding: FlutterPlugin.FlutterPluginBinding
    private var attached = false
    private lateinit var systemChannels: SystemChannels

    @Test
    fun engine() {
        if (System.getProperty("host.log") != null) ShadowLog.stream = System.out
        binding = FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), this, this)
        plugin.onAttachedToEngine(binding)
        attached = true
        print("attached: ${handlers.size} channels, view types ${viewFactories.keys}")
        systemChannels = SystemChannels(this, ::print)
        run()
    }

    /**
     * "<channel> <arguments>": the channel by its full name or from the API name on
     * (HostSendbirdCallsApi.endCall), the arguments a JSON list. "view <view type> [width height]"
     * creates a platform view; "detach" detaches the plugin.
     */
    override fun handle(line: String) {
        val channel = line.substringBefore(' ')
        val arguments = line.substringAfter(' ', "").trim()
        when (channel) {
            "view" -> createView(arguments.split(Regex("\\s+")))
            "detach" -> detach()
            in systemChannels -> systemChannels.handle(channel, arguments) { name, message, reply ->
                handlers[name]?.onMessage(message, reply) ?: print("no handler on $name")
            }
            else -> {
                val name = if (channel.startsWith(PREFIX)) channel else PREFIX + channel
                val handler = handlers[name] ?: return print("no handler on $channel")
                val message = if (arguments.isEmpty()) null else toValue(arguments)
                handler.onMessage(DartCodec.encodeMessage(message)?.flip() as ByteBuffer?) { reply ->
                    print("reply ${name.removePrefix(PREFIX)}: ${decode(reply)}")
                }
            }
        }
    }

    override fun finish() {
        if (attached) detach()
    }

    private fun detach() {
        plugin.onDetachedFromEngine(binding)
        attached = false
        print("detached")
    }

    private fun createView(words: List<String>) {
        val type = viewFactories.keys.firstOrNull { it == words[0] || it.endsWith("/" + words[0]) }
            ?: return print("no view type ${words[0]}")
        val args = if (words.size >= 3) {
            mapOf("layoutParams" to mapOf("width" to words[1].toDouble(), "height" to words[2].toDouble()))
        } else {
            null
        }
        val view: View = viewFactories.getValue(type).create(binding.applicationContext, nextViewId++, args).view
        print("view ${nextViewId - 1} of $type: ${view.javaClass.simpleName} ${view.layoutParams?.width}x${view.layoutParams?.height}")
    }

    /**
     * A message the plugin sends to Dart: shown, and answered as Dart's generated code answers a
     * void call (an empty list).
     */
    override fun send(channel: String, message: ByteBuffer?) = send(channel, message, null)

    override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) {
        systemChannels.decode(channel, message)?.let { return print("dart <- $channel $it") }
        print("dart <- ${channel.removePrefix(PREFIX)} ${decode(message)}")
        callback?.reply(DartCodec.encodeMessage(emptyList<Any?>())?.flip() as ByteBuffer?)
    }

    override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /**
     * A second factory for the same type id replaces the first, and true is still returned,
     * whereas Flutter's registry keeps the first factory and returns false.
     */
    override fun registerViewFactory(viewTypeId: String, factory: PlatformViewFactory): Boolean {
        viewFactories[viewTypeId] = factory
        return true
    }

    /**
     * Shown with the calls codec, the one Dart's side mirrors.
     */
    private fun decode(message: ByteBuffer?): Any? {
        if (message == null) return null
        if (message.position() != 0) message.flip()
        return CallsMessageCodec.decodeMessage(message)
    }

    companion object {
        /** A value written as JSON, with data classes and enums by their codec tag and byte arrays as {"bytes": [...]}. */
        fun toValue(text: String): Any? = toValue(JsonParser.parseString(text))

        private fun toValue(element: JsonElement): Any? = when {
            element.isJsonNull -> null
            element.isJsonArray -> element.asJsonArray.map { toValue(it) }
            element.isJsonObject -> {
                val obj = element.asJsonObject
                if (obj.has("bytes")) {
                    obj["bytes"].asJsonArray.map { it.asByte }.toByteArray()
                } else if (obj.has("tag")) {
                    Tagged(obj["tag"].asInt, obj["value"]?.let { toValue(it) })
                } else {
                    obj.entrySet().associate { it.key to toValue(it.value) }
                }
            }
            element.asJsonPrimitive.isBoolean -> element.asBoolean
            element.asJsonPrimitive.isNumber -> {
                val number = element.asNumber.toString()
                number.toIntOrNull() ?: number.toLongOrNull() ?: number.toDouble()
            }
            else -> element.asString
        }
    }
}
