/*
 * Plays the Flutter engine by being both the BinaryMessenger and the PlatformViewRegistry of the
 * binding. The handlers and view factories the plugin registers on attach land in this class's
 * maps. call encodes arguments, invokes a handler and waits for the reply. Messages the plugin
 * sends are decoded into toDart for awaitDart to pick up.
 */
package support

import app.calls.CallsMessageCodec
import app.calls.SendbirdCallsPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import io.flutter.plugin.platform.PlatformViewRegistry
import org.robolectric.RuntimeEnvironment
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The engine side of the plugin in a test: it attaches the plugin, calls its channels with values
 * encoded by the calls codec (as Dart's side encodes them), and keeps what the plugin sends to Dart.
 */
class PluginHarness : BinaryMessenger, PlatformViewRegistry {
    val handlers = HashMap<String, BinaryMessenger.BinaryMessageHandler>()
    val viewFactories = LinkedHashMap<String, PlatformViewFactory>()
    val toDart = CopyOnWriteArrayList<Pair<String, Any?>>()
    val plugin = SendbirdCallsPlugin()
    val binding = FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), this, this)

    fun attach(): PluginHarness {
        // Permissions are granted before the plugin is attached, so camera and microphone are
        // already allowed when it starts.
        grantMediaPermissions()
        plugin.onAttachedToEngine(binding)
        return this
    }

    fun detach() = plugin.onDetachedFromEngine(binding)

    /**
     * Calls "Api.method" with the arguments as a list (none: no message) and waits for the reply.
     */
    fun call(channel: String, vararg arguments: Any?): List<*> {
        val handler = handlers.getValue("dev.flutter.pigeon.sendbird_calls_sdk.$channel")
        // flip() makes the written buffer readable from its start.
        val message = if (arguments.isEmpty()) null else CallsMessageCodec.encodeMessage(arguments.toList())?.flip() as ByteBuffer
        var reply: Any? = null
        var replied = false
        handler.onMessage(message) {
            reply = decode(it)
            replied = true
        }
        // The reply may arrive later on the main looper, so waitUntil keeps idling it until the
        // callback has run.
        waitUntil(what = "reply on $channel") { replied }
        return reply as List<*>
    }

    /**
     * The first value in the reply: the response of the call.
     */
    fun response(channel: String, vararg arguments: Any?): Any? = call(channel, *arguments)[0]

    /**
     * Waits for the plugin to send Dart a message on "Api.method" and gives its arguments.
     */
    fun awaitDart(method: String, timeoutMs: Long = 15000): Any? {
        var found: Pair<String, Any?>? = null
        waitUntil(timeoutMs, "Dart to get $method") {
            found = toDart.firstOrNull { it.first.endsWith(method) }
            found != null
        }
        // Removing the match lets a second await for the same method find a later message.
        // Matching is by channel suffix.
        toDart.remove(found)
        return found!!.second
    }

    fun createView(type: String, width: Double, height: Double): PlatformView =
        viewFactories.getValue("com.drhouse.sendbird.calls/views/$type")
            .create(binding.applicationContext, viewFactories.size, mapOf("layoutParams" to mapOf("width" to width, "height" to height)))

    override fun send(channel: String, message: ByteBuffer?) = send(channel, message, null)

    override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) {
        toDart.add(channel to decode(message))
        // Every message to Dart is answered with an encoded empty list, so a plugin waiting on
        // Dart's reply can go on.
        callback?.reply(CallsMessageCodec.encodeMessage(emptyList<Any?>())?.flip() as ByteBuffer)
    }

    override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    override fun registerViewFactory(viewTypeId: String, factory: PlatformViewFactory): Boolean {
        viewFactories[viewTypeId] = factory
        return true
    }

    private fun decode(message: ByteBuffer?): Any? {
        if (message == null) return null
        // Buffers still at their write position are flipped before reading. Those already at 0 are
        // read as they are.
        if (message.position() != 0) message.flip()
        return CallsMessageCodec.decodeMessage(message)
    }
}
