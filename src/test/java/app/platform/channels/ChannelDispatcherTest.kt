/*
 * ChannelDispatcher takes a case index and a target, and the one class serves many unrelated
 * handlers. Some cases are method-channel handlers for platform, text input, cursor, restoration
 * and spell-check calls. Others are plugin result callbacks, a heatmap option sink, an image
 * header reader, a location notifier, a key derivation, a schema cache, a card-range parser and a
 * form element builder. Channel cases go through the call helper, which collects every reply as a
 * string so tests compare plain lists. The other cases call their own methods directly and check
 * the value returned or the target they changed.
 */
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
import addressform.IdentifierSpec
import config.AddressCollectionMode
import config.CollectionMode
import formargs.BillingConfiguration
import formargs.FormArguments
import org.junit.Assert.assertThrows
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChannelDispatcherTest {
    /**
     * A real activity, so clipboard, orientation, window flag and input method calls reach
     * framework objects.
     */
    private val activity = Robolectric.buildActivity(C_2::class.java).setup().get()
    /**
     * Shared by the channel bindings, and the cursor test reads its pointer icon.
     */
    private val view = HostView(activity)

    /** What a call answered: the result, "error <code>" or "notImplemented". */
    private fun ChannelDispatcher.call(method: String, arguments: Any? = null): List<Any?> {
        // Every reply is collected, so a handler that answers twice or not at all changes the list
        // size.
        val replies = ArrayList<Any?>()
        onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
            // Results are turned into strings, so maps and lists are compared by their toString
            // form.
            override fun success(result: Any?) { replies.add(result?.toString()) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies.add("error $errorCode") }
            override fun notImplemented() { replies.add("notImplemented") }
        })
        return replies
    }

    @Test
    fun platformChannelSetsTheClipboardOrientationAndSystemUi() {
        // Case 10 is bound to the platform host and the shared view.
        val platform = ChannelDispatcher(10, ChannelBinding(io.flutter.plugin.platform.j_2(PlatformHost(activity, HostFragment(Bundle()))), view))
        assertEquals(listOf(null), platform.call("Clipboard.setData", JSONObject().put("text", "hi")))
        // A plain-text request is answered with a text map, and any other format is answered with
        // an error.
        assertEquals(listOf("""{"text":"hi"}"""), platform.call("Clipboard.getData", "text/plain"))
        assertEquals(listOf("error error"), platform.call("Clipboard.getData", "image/png"))
        assertEquals("hi", (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        // The orientation list is applied to the activity's requested orientation.
        platform.call("SystemChrome.setPreferredOrientations", JSONArray().put("DeviceOrientation.portraitUp"))
        assertEquals(1, activity.requestedOrientation)
        platform.call("SystemChrome.setEnabledSystemUIMode", "SystemUiMode.immersive")
        @Suppress("DEPRECATION")
        assertEquals(3846, activity.window.decorView.systemUiVisibility)
        // An unknown sound type is an error, and an unknown method name is answered as not
        // implemented.
        assertEquals(listOf("error error"), platform.call("SystemSound.play", "SystemSoundType.nope"))
        assertEquals(listOf("notImplemented"), platform.call("Clipboard.nope"))
    }

    @Test
    fun textInputShowsTheEditingStateAndKeyboard() {
        val editText = EditText(activity)
        activity.setContentView(editText)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Case 13 is bound to the edit text and the real input method manager.
        val textInput = ChannelDispatcher(13, ChannelBinding(io.flutter.plugin.editing.h_2(io.flutter.plugin.editing.i_2(editText, imm, null)), view))
        // Client 1 is set with a text input type before its state is pushed. The state has text
        // abc with the cursor at 3.
        textInput.call("TextInput.setClient", JSONArray().put(1).put(JSONObject("""{"inputType":{"name":"TextInputType.text"}}""")))
        textInput.call("TextInput.setEditingState", JSONObject("""{"text":"abc","selectionBase":3,"selectionExtent":3}"""))
        textInput.call("TextInput.show")
        // The editing state reaches the edit text, and show makes the soft input visible.
        assertEquals("abc", editText.text.toString())
        assertEquals(true, Shadows.shadowOf(imm).isSoftInputVisible)
        // A one-element transform is answered with an error.
        assertEquals(listOf("error error"), textInput.call("TextInput.setEditableSizeAndTransform", JSONObject("""{"width":1,"height":1,"transform":[1]}""")))
    }

    @Test
    fun cursorRestorationAndSpellCheckChannels() {
        // A case 9 dispatcher wraps a second case 9 dispatcher whose binding holds the shared
        // view, so the pointer icon changes on that view.
        val cursor = ChannelDispatcher(9, CallHolder(ChannelDispatcher(9, ChannelBinding(null, view))))
        // A known kind answers true and sets the view's icon, and an unknown kind sets another
        // icon type.
        assertEquals(listOf("true"), cursor.call("activateSystemCursor", hashMapOf("kind" to "click")))
        assertEquals(1002, view.pointerIcon.type)
        cursor.call("activateSystemCursor", hashMapOf("kind" to "unknown"))
        assertEquals(1000, view.pointerIcon.type)

        val store = RestorationStore()
        val restoration = ChannelDispatcher(11, store)
        // put keeps the raw bytes in the store, while delete is not a handled method.
        restoration.call("put", byteArrayOf(4, 2))
        assertArrayEquals(byteArrayOf(4, 2), store.data)
        assertEquals(listOf("notImplemented"), restoration.call("delete"))

        val spellCheck = ChannelDispatcher(12, CallHolder(io.flutter.plugin.editing.f_2(setOf("hello"))))
        // In hello abc only abc, at indexes 6 through 8, is missing from the word set, and it
        // comes back with no suggestions.
        assertEquals(listOf("[{startIndex=6, endIndex=8, suggestions=[]}]"), spellCheck.call("SpellCheck.initiateSpellCheck", arrayListOf("en", "hello abc")))
    }

    @Test
    fun pluginCallbacksAnswerTheirChannelResult() {
        val replies = ArrayList<Any?>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { replies.add(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies.add(errorCode) }
            override fun notImplemented() {}
        }
        // Both callbacks answer the same result object, so the list records their replies in call
        // order.
        ChannelDispatcher(7, result).t(true)
        ChannelDispatcher(7, result).x()
        assertEquals(listOf(true, "permissionRequestInProgress"), replies)
        // An unknown string name gives null, and a known name for fr gives the label the test
        // expects.
        assertEquals(null, ChannelDispatcher(3, localization.LocalizationHelper(activity)).getLocalizedString("no_such_string", "fr"))
        assertEquals("Sort code", ChannelDispatcher(3, localization.LocalizationHelper(activity)).getLocalizedString("sort_code_label", "fr"))
    }

    @Test
    fun heatmapOptionsKeepTheirRanges() {
        // Case 27 takes no target and sets up its own heatmap builder.
        val sink = ChannelDispatcher(27)
        sink.setRadius(30)
        assertEquals(30, (sink.target as heatmap.HeatmapBuilder).radius)
        // Radius 30 is accepted but 60 is out of range. An opacity above 1 and an empty data list
        // are also rejected.
        assertThrows(IllegalArgumentException::class.java) { sink.setRadius(60) }
        assertThrows(IllegalArgumentException::class.java) { sink.setOpacity(1.5) }
        assertThrows(IllegalArgumentException::class.java) { sink.setWeightedData(ArrayList<Any>()) }
    }

    @Test
    fun headerReaderReadsBigEndianAndStopsAtTheEnd() {
        // 0x12 and 0x34 read big-endian give 0x12 * 256 + 0x34 = 4660. skip(10) then reports only
        // the 4 bytes left, and the next read hits the end.
        val reader = ChannelDispatcher(1, ByteArrayInputStream(byteArrayOf(0x12, 0x34, 1, 2, 3, 4)))
        assertEquals(4660, reader.readUInt16())
        assertEquals(4L, reader.skip(10))
        assertThrows(imageheader.EndOfFileException::class.java) { reader.readUInt8() }
    }

    @Test
    fun locationErrorOnlyWhenUnavailableAndOff() {
        var error = -1
        // The callback stores the error code it receives, and -1 means nothing was reported.
        val holder = locating.LocationCallbackHolder(locating.LocationState { error = it }, RuntimeEnvironment.getApplication())
        // Location stays switched off for both calls, so only the availability value differs.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(false)
        // Availability 999 leaves the listener silent, while 1000 reports error 3.
        ChannelDispatcher(19, com.google.android.gms.location.LocationAvailability(999)).notifyListener(holder)
        assertEquals(-1, error)
        ChannelDispatcher(19, com.google.android.gms.location.LocationAvailability(1000)).notifyListener(holder)
        assertEquals(3, error)
    }

    @Test
    fun keyDerivationHashesCounterSecretAndParts() {
        // The digest below is fixed, so changing the order or encoding of the hashed inputs would
        // change it.
        val key = ChannelDispatcher(2).deriveKey(SecretKeySpec("secret".toByteArray(), "AES"), byteArrayOf(1, 2), byteArrayOf(3, 4), null, null, null)
        assertEquals("87c7de6a70b3a123edecbcf41cc05e81acc1db71655aea5b32fcc3768236051f", key.encoded.joinToString("") { "%02x".format(it) })
        // The length goes first as four big-endian bytes, so one byte 9 becomes 0, 0, 0, 1, 9.
        assertArrayEquals(byteArrayOf(0, 0, 0, 1, 9), ChannelDispatcher.withLengthPrefix(byteArrayOf(9)))
    }

    @Test
    fun schemaCacheAndBinLookupParsing() {
        val cache = ChannelDispatcher(25)
        val descriptor = descriptors.Descriptor("Card", "CLASS")
        @Suppress("UNCHECKED_CAST")
        (cache.target as MutableMap<Any?, Any?>)[descriptor] = mapOf(schema.SchemaKey("brand") to "visa")
        // A stored key returns its value, and a missing key returns null.
        assertEquals("visa", cache.getCached(descriptor, schema.SchemaKey("brand")))
        assertEquals(null, cache.getCached(descriptor, schema.SchemaKey("other")))
        // Only the entry with both range bounds and a brand parses, while the entry with just a
        // brand is dropped.
        val parsed = (ChannelDispatcher(cards.Bin("4242")) as app.json.JsonConverter)
            .convert(JSONObject("""{"data":[{"account_range_low":"1","account_range_high":"2","brand":"VISA"},{"brand":"X"}]}"""))
        assertEquals(1, (parsed as results.ResultList).items.size)
    }

    @Test
    fun formElementsDropNeverFieldsAndSortTrailingLast() {
        val configuration = BillingConfiguration(CollectionMode.Never, CollectionMode.Automatic, CollectionMode.Never, AddressCollectionMode.Never)
        // The initial values mark consent TRUE, which the built checkbox starts out checked with.
        val arguments = FormArguments(configuration, true, "Shop", mapOf(IdentifierSpec.of("consent") to "TRUE"), null)
        val built = ChannelDispatcher(arguments).buildElements(
            listOf(elements.NoticeSpec(IdentifierSpec.of("notice")), elements.NameSpec(), elements.ConsentSpec(IdentifierSpec.of("consent"))), null)
        // The notice becomes a static text placed after the others, and the name and consent
        // elements keep their order.
        assertEquals(listOf("TextElement", "CheckboxElement", "StaticTextElement"), built.map { it.javaClass.simpleName })
        assertEquals(true, (built[1] as fields.CheckboxElement).controller.checked)
        assertThrows(ui.UnmatchedBranchException::class.java) {
            // A spec kind with no matching branch throws UnmatchedBranchException.
            ChannelDispatcher(arguments).buildElements(listOf(elements.FormSpec(IdentifierSpec.of("x"))), null)
        }
    }

    @Test
    fun aSectionIsCompleteOnlyWhenEveryFieldHasAValue() {
        // Each field exposes one fixed value, and the holder's completeness flow is read once.
        fun complete(vararg values: String?) = app.bridge.MultiKindHolder(1 as Int?, values.map { v ->
            object : addressform.E0_2 { override fun h() = kotlinx.coroutines.flow.MutableStateFlow(v) }
        }).b_3().value
        // One null field is enough to make the section incomplete.
        assertEquals(listOf(true, false), listOf(complete("a", "b"), complete("a", null)))
    }
}
