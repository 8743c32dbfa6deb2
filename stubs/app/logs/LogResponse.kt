// Stand-in for Firebase transport's CCT LogResponse under an invented name.
package app.logs

import android.util.JsonReader
import android.util.JsonToken
import java.io.IOException
import java.io.Reader

/** The answer to an upload: how long to wait, in ms, before the next one. */
class LogResponse(val waitMillis: Long) {
    companion object {
        /**
         * Reads a JSON object's "nextRequestWaitMillis", a number or a numeric string, and closes
         * the reader. A response without it throws IOException.
         */
        @Throws(IOException::class)
        fun parse(reader: Reader): LogResponse {
            JsonReader(reader).use { json ->
                json.beginObject()
                while (json.hasNext()) {
                    if (json.nextName() == "nextRequestWaitMillis") {
                        val wait = if (json.peek() == JsonToken.STRING) json.nextString().toLong() else json.nextLong()
                        return LogResponse(wait)
                    }
                    json.skipValue()
                }
                throw IOException("Response is missing nextRequestWaitMillis field.")
            }
        }
    }
}
