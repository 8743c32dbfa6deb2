// Stand-in for the Flutter embedding's system channel data (text input client configuration,
// editing state, clipboard format, restoration data) under invented names.
package systemchannels

import org.json.JSONObject
import replies.ReplyResult

enum class ClipboardFormat(val value: String) {
    PLAIN_TEXT("text/plain");

    companion object {
        @JvmStatic
        fun fromValue(value: String): ClipboardFormat =
            values().firstOrNull { it.value == value } ?: throw NoSuchFieldException("No such clipboard content format: $value")
    }
}

data class EditingState(val text: String, val selectionBase: Int, val selectionExtent: Int) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject?): EditingState {
            json ?: throw org.json.JSONException("No editing state")
            // Unlike Flutter's TextEditState.fromJson, the composing range is not read here.
            return EditingState(json.getString("text"), json.optInt("selectionBase", -1), json.optInt("selectionExtent", -1))
        }
    }
}

/** The restoration data the engine holds for the framework. */
class RestorationStore {
    @JvmField var data: ByteArray? = null
    @JvmField var frameworkRequested = false
    @JvmField var engineHasData = false
    @JvmField var waitForData = false
    @JvmField var pendingResult: ReplyResult? = null

    companion object {
        @JvmStatic
        fun packageData(data: ByteArray?): Map<String, Any?> = mapOf("enabled" to true, "data" to data)
    }
}
