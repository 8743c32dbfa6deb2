// Part of the Flutter engine stand-in: Flutter's system channels, registered as the engine does when
// it starts (each channel object's handler on its channel name, with its codec), plus the plugin
// channels whose callbacks answer there. The effects show on a Robolectric activity.
package engine

import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.view.autofill.AutofillManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.C_2
import app.codec.MessageCodec
import app.platform.channels.ChannelDispatcher
import channels.ChannelBinding
import embedding.HostFragment
import embedding.HostView
import holder.CallHolder
import host.PlatformHost
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.FlutterException
import io.flutter.plugin.common.JSONMessageCodec
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCodec
import io.flutter.plugin.common.StandardMethodCodec
import localization.LocalizationHelper
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows
import render.HtmlRenderer
import render.PrintJob
import render.PrintingPlugin
import systemchannels.RestorationStore
import java.nio.ByteBuffer

/**
 * The engine's system channels on messenger. Variants: platform 10, text input 13 (any variant
 * that no other branch takes), mouse cursor 9 (holding a dispatcher of the view's binding),
 * restoration 11, spell check 12, key events 8 (built from the messenger).
 */
class SystemChannels(private val messenger: BinaryMessenger, private val print: (String) -> Unit) {
    val activity: C_2 = Robolectric.buildActivity(C_2::class.java).setup().get()
    val fragment = HostFragment(Bundle().apply { putBoolean("should_automatically_handle_on_back_pressed", true) })
    val view = HostView(activity)
    val editText = EditText(activity)
    val restoration = RestorationStore()
    val keyEvents = ChannelDispatcher(messenger)
    private val methodCodecs = LinkedHashMap<String, MethodCodec>()
    private var pendingPermission: MethodChannel.Result? = null

    init {
        activity.setContentView(LinearLayout(activity).apply { addView(view); addView(editText) })
        val textInput = io.flutter.plugin.editing.i_2(
            editText,
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager,
            activity.getSystemService(AutofillManager::class.java),
        )
        // Flutter's engine also registers lifecycle, navigation, settings, accessibility and other
        // system channels; only the channels registered below have handlers here.
        register("flutter/platform", JSONMethodCodec.INSTANCE,
            ChannelDispatcher(10, ChannelBinding(io.flutter.plugin.platform.j_2(PlatformHost(activity, fragment)), view)))
        register("flutter/textinput", JSONMethodCodec.INSTANCE,
            ChannelDispatcher(13, ChannelBinding(io.flutter.plugin.editing.h_2(textInput), view)))
        register("flutter/mousecursor", StandardMethodCodec.INSTANCE,
            ChannelDispatcher(9, CallHolder(ChannelDispatcher(9, ChannelBinding(null, view)))))
        register("flutter/restoration", StandardMethodCodec.INSTANCE, ChannelDispatcher(11, restoration))
        register("flutter/spellcheck", StandardMethodCodec.INSTANCE,
            ChannelDispatcher(12, CallHolder(io.flutter.plugin.editing.f_2(setOf("hello", "help", "world", "word")))))
        // The localization plugin answers string resources by name.
        register("flutter/localization", JSONMethodCodec.INSTANCE) { call, result ->
            if (call.method != "Localization.getStringResource") return@register result.notImplemented()
            val args = call.arguments as JSONObject
            val helper = ChannelDispatcher(3, LocalizationHelper(activity.applicationContext))
            result.success(helper.getLocalizedString(args.getString("key"), args.optString("locale", null)))
        }
        // The local notifications plugin: a permission request waits for the user's answer
        // (args true or false); a second request while one waits is refused.
        register("flutter_local_notifications", StandardMethodCodec.INSTANCE) { call, result ->
            if (call.method != "requestNotificationsPermission") return@register result.notImplemented()
            // The real plugin's permission request takes no argument and answers from Android's
            // permission dialog; here the grant comes as the call's argument instead.
            val granted = call.arguments as Boolean?
            val waiting = pendingPermission
            when {
                granted == null && waiting != null -> ChannelDispatcher(7, result).x()
                granted == null -> pendingPermission = result
                else -> {
                    ChannelDispatcher(7, waiting ?: result).t(granted)
                    if (waiting != null) { pendingPermission = null; result.success(granted) }
                }
            }
        }
        methodCodecs["printing"] = StandardMethodCodec.INSTANCE
        for (kind in 0..2) {
            BasicMessageChannel(messenger, "pigeon$kind", MessageCodec(kind)).setMessageHandler { message, reply ->
                print("pigeon$kind got ${show(message)}")
                reply.reply(message)
            }
        }
    }

    private fun register(name: String, codec: MethodCodec, handler: MethodChannel.MethodCallHandler) {
        methodCodecs[name] = codec
        MethodChannel(messenger, name, codec).setMethodCallHandler(handler)
    }

    operator fun contains(channel: String) =
        channel in methodCodecs || channel == "activity" || channel.startsWith("flutter/") || channel.startsWith("pigeon")

    /**
     * "<channel> {"method": ..., "args": ...}" for a method channel; "flutter/keyevent <json>" sends
     * a key event to Dart; "printing <job> <error>" reports an HTML error of a print job;
     * "pigeon<kind> <value>" a value for a plugin's pigeon codec; "activity" prints the activity's state.
     */
    fun handle(channel: String, arguments: String, send: (String, ByteBuffer?, (ByteBuffer?) -> Unit) -> Unit) {
        when {
            channel == "activity" -> print("activity: ${state()}")
            channel == "flutter/keyevent" -> @Suppress("UNCHECKED_CAST")
                (keyEvents.target as BasicMessageChannel<Any?>).send(JSONObject(arguments))
            channel == "printing" -> {
                val job = PrintJob(PrintingPlugin(MethodChannel(messenger, "printing", StandardMethodCodec.INSTANCE)), arguments.substringBefore(' ').toInt())
                ChannelDispatcher(4, HtmlRenderer(job)).reportHtmlError(arguments.substringAfter(' '))
            }
            channel.startsWith("pigeon") -> {
                val kind = channel.removePrefix("pigeon").toInt()
                val codec = MessageCodec(kind)
                send(channel, DartCodec.encodeMessage(FlutterEngineStandIn.toValue(arguments))?.flip() as ByteBuffer?) { reply ->
                    print("reply $channel: ${show(reply?.let { codec.decodeMessage(it.flip() as ByteBuffer) })}")
                }
            }
            else -> {
                val codec = methodCodecs[channel] ?: return print("no handler on $channel")
                val call = JSONObject(arguments)
                val args = call.opt("args").takeUnless { it == JSONObject.NULL }
                val value = if (codec is JSONMethodCodec) args else args?.let { FlutterEngineStandIn.toValue(it.toString()) }
                send(channel, codec.encodeMethodCall(MethodCall(call.getString("method"), value)).flip() as ByteBuffer) { reply ->
                    print("reply $channel: " + if (reply == null) "notImplemented" else try {
                        show(codec.decodeEnvelope(reply.flip() as ByteBuffer))
                    } catch (e: FlutterException) {
                        "error ${e.code}: ${e.message}"
                    })
                }
            }
        }
    }

    /** A message on one of these channels that the Android side sends to Dart, decoded; null if not one. */
    fun decode(channel: String, message: ByteBuffer?): String? {
        if (message != null && message.position() != 0) message.flip()
        if (channel == "flutter/keyevent") return show(JSONMessageCodec.INSTANCE.decodeMessage(message))
        val codec = methodCodecs[channel] ?: return null
        val call = codec.decodeMethodCall(message!!)
        return "${call.method} ${show(call.arguments)}"
    }

    private fun state(): String {
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        val task = Class.forName("android.app.Activity").getDeclaredField("mTaskDescription")
            .apply { isAccessible = true }.get(activity) as ActivityManager.TaskDescription?
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        @Suppress("DEPRECATION")
        return "orientation=${activity.requestedOrientation} systemUi=${activity.window.decorView.systemUiVisibility}" +
            " task=${task?.label}/#%08x".format(task?.primaryColor ?: 0) +
            " clip=${clip?.getItemAt(0)?.text} finishing=${activity.isFinishing} back=${fragment.backCallback.enabled}" +
            " keyboard=${if (Shadows.shadowOf(imm).isSoftInputVisible) "shown" else "hidden"} text='${editText.text}'" +
            " cursor=${view.pointerIcon?.type} started=${Shadows.shadowOf(activity).nextStartedActivity?.action}" +
            " haptic=${Shadows.shadowOf(activity.window.decorView).lastHapticFeedbackPerformed()}"
    }

    companion object {
        /** A value as text; byte arrays and JSON as lists and objects. */
        fun show(value: Any?): String = when (value) {
            is ByteArray -> value.toList().toString()
            is Map<*, *> -> value.entries.joinToString(", ", "{", "}") { "${it.key}=${show(it.value)}" }
            is List<*> -> value.joinToString(", ", "[", "]") { show(it) }
            else -> value.toString()
        }
    }
}
