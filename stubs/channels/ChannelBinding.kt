// Stand-in for the Flutter embedding's system channel objects (platform, text input, mouse cursor):
// the handler a channel's calls go to and the view that owns it, with their argument decoders.
package channels

import org.json.JSONArray
import org.json.JSONObject

class ChannelBinding(@JvmField var handler: Any?, @JvmField var owner: Any?) {
    companion object {
        /** Flutter cursor kinds to Android pointer icon types, built on first use. */
        @JvmStatic
        var cursorMap: Map<*, *>? = null

        private val orientationBits = mapOf(
            "DeviceOrientation.portraitUp" to 1, "DeviceOrientation.landscapeLeft" to 2,
            "DeviceOrientation.portraitDown" to 4, "DeviceOrientation.landscapeRight" to 8,
        )

        /**
         * The activity orientation for a list of allowed device orientations: one orientation gives
         * its fixed screen orientation, both portraits or both landscapes the sensor's choice among
         * them, an empty list unspecified (-1), any other mix the full sensor (10).
         */
        @JvmStatic
        fun decodeOrientations(binding: ChannelBinding, array: JSONArray?): Int {
            var bits = 0
            for (index in 0 until (array?.length() ?: 0)) {
                bits = bits or (orientationBits[array!!.getString(index)] ?: throw NoSuchFieldException(array.getString(index)))
            }
            return when (bits) {
                0 -> -1
                1 -> 1
                2 -> 0
                4 -> 9
                8 -> 8
                5 -> 7
                10 -> 6
                else -> 10
            }
        }

        /** The overlays to show: 1 for the status bar (top), 2 for the navigation bar (bottom). */
        @JvmStatic
        fun decodeOverlays(binding: ChannelBinding, array: JSONArray?): List<Int> =
            (0 until (array?.length() ?: 0)).map {
                when (val name = array!!.getString(it)) {
                    "SystemUiOverlay.top" -> 1
                    "SystemUiOverlay.bottom" -> 2
                    else -> throw NoSuchFieldException(name)
                }
            }

        /** leanBack 1, immersive 2, immersiveSticky 3, edgeToEdge 4. */
        @JvmStatic
        fun decodeUiMode(binding: ChannelBinding, mode: String?): Int =
            when (mode) {
                "SystemUiMode.leanBack" -> 1
                "SystemUiMode.immersive" -> 2
                "SystemUiMode.immersiveSticky" -> 3
                "SystemUiMode.edgeToEdge" -> 4
                else -> throw NoSuchFieldException(mode)
            }

        /** The colours given, by key (statusBarColor, systemNavigationBarColor). */
        @JvmStatic
        fun decodeOverlayStyle(binding: ChannelBinding, json: JSONObject?): Map<String, Int> {
            val style = HashMap<String, Int>()
            // Only these two colour keys are read in this stub, while Flutter's system chrome
            // style decoder also reads the icon brightness and divider colour keys.
            for (key in listOf("statusBarColor", "systemNavigationBarColor")) {
                if (json != null && json.has(key) && !json.isNull(key)) style[key] = json.getInt(key)
            }
            return style
        }
    }
}

/** A channel's sending side (kotlinx-coroutines' SendChannel.trySend). */
class EventSink {
    val sent = ArrayList<Any?>()
    /**
     * Always returns true here, not the ChannelResult that trySend gives.
     */
    fun offer(value: Any?) = sent.add(value)
}
