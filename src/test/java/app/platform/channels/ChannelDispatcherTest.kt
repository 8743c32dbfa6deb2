package app.platform.channels

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.C_2
import channels.ChannelBinding
import embedding.HostFragment
import embedding.HostView
import holder.CallHolder
import host.PlatformHost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import systemchannels.RestorationStore

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChannelDispatcherTest {
    private val activity = Robolectric.buildActivity(C_2::class.java).setup().get()
    private val view = HostView(activity)

    /** What a call answered: the result, "error <code>" or "notImplemented". */
    private fun ChannelDispatcher.call(method: String, arguments: Any? = null): List<Any?> {
        val replies = ArrayList<Any?>()
        onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { replies.add(result?.toString()) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies.add("error $errorCode") }
            override fun notImplemented() { replies.add("notImplemented") }
        })
        return replies
    }

    @Test
    fun platformChannelSetsTheClipboardOrientationAndSystemUi() {
        val platform = ChannelDispatcher(10, ChannelBinding(io.flutter.plugin.platform.j_2(PlatformHost(activity, HostFragment(Bundle()))), view))
        assertEquals(listOf(null), platform.call("Clipboard.setData", JSONObject().put("text", "hi")))
        assertEquals(listOf("""{"text":"hi"}"""), platform.call("Clipboard.getData", "text/plain"))
        assertEquals("hi", (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        platform.call("SystemChrome.setPreferredOrientations", JSONArray().put("DeviceOrientation.portraitUp"))
        assertEquals(1, activity.requestedOrientation)
        platform.call("SystemChrome.setEnabledSystemUIMode", "SystemUiMode.immersive")
        @Suppress("DEPRECATION")
        assertEquals(3846, activity.window.decorView.systemUiVisibility)
        assertEquals(listOf("error error"), platform.call("SystemSound.play", "SystemSoundType.nope"))
        assertEquals(listOf("notImplemented"), platform.call("Clipboard.nope"))
    }

    @Test
    fun textInputShowsTheEditingStateAndKeyboard() {
        val editText = EditText(activity)
        activity.setContentView(editText)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val textInput = ChannelDispatcher(13, ChannelBinding(io.flutter.plugin.editing.h_2(io.flutter.plugin.editing.i_2(editText, imm, null)), view))
        textInput.call("TextInput.setClient", JSONArray().put(1).put(JSONObject("""{"inputType":{"name":"TextInputType.text"}}""")))
        textInput.call("TextInput.setEditingState", JSONObject("""{"text":"abc","selectionBase":3,"selectionExtent":3}"""))
        textInput.call("TextInput.show")
        assertEquals("abc", editText.text.toString())
        assertEquals(true, Shadows.shadowOf(imm).isSoftInputVisible)
        assertEquals(listOf("error error"), textInput.call("TextInput.setEditableSizeAndTransform", JSONObject("""{"width":1,"height":1,"transform":[1]}""")))
    }

    @Test
    fun cursorRestorationAndSpellCheckChannels() {
        val cursor = ChannelDispatcher(9, CallHolder(ChannelDispatcher(9, ChannelBinding(null, view))))
        assertEquals(listOf("true"), cursor.call("activateSystemCursor", hashMapOf("kind" to "click")))
        assertEquals(1002, view.pointerIcon.type)
        cursor.call("activateSystemCursor", hashMapOf("kind" to "unknown"))
        assertEquals(1000, view.pointerIcon.type)

        val store = RestorationStore()
        val restoration = ChannelDispatcher(11, store)
        restoration.call("put", byteArrayOf(4, 2))
        assertArrayEquals(byteArrayOf(4, 2), store.data)
        assertEquals(listOf("notImplemented"), restoration.call("delete"))

        val spellCheck = ChannelDispatcher(12, CallHolder(io.flutter.plugin.editing.f_2(setOf("hello"))))
        assertEquals(listOf("[{startIndex=6, endIndex=8, suggestions=[]}]"), spellCheck.call("SpellCheck.initiateSpellCheck", arrayListOf("en", "hello abc")))
    }
}
