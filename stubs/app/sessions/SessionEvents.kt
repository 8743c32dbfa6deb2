// Stand-in for Firebase Sessions' SessionEvents under an invented name.
package app.sessions

import com.google.gson.Gson

object SessionEvents {
    /** Encodes a session event as JSON. */
    val SESSION_EVENT_ENCODER = JsonEncoder(Gson())

    class JsonEncoder(private val gson: Gson) {
        fun encode(value: Any?): String = gson.toJson(value)
    }
}
