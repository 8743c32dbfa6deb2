// Stand-in for Firebase's JsonValueObjectEncoderContext under an invented name: writes values as JSON.
package app.json

import android.util.JsonWriter
import java.io.Writer

/**
 * Writes values as JSON to a writer. A value whose class has an object encoder becomes a JSON
 * object whose fields that encoder writes, one with a value encoder is written by that encoder,
 * and any other goes to the fallback encoder as an object. Encoders write through [jsonWriter]
 * and [write], and leave out null fields when [ignoreNullValues] is set.
 */
class JsonEncoderContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    private val fallbackEncoder: (Any, JsonEncoderContext) -> Unit,
    val ignoreNullValues: Boolean,
) {
    val jsonWriter = JsonWriter(writer)

    fun write(value: Any?): JsonEncoderContext {
        if (value == null) {
            jsonWriter.nullValue()
            return this
        }
        val objectEncoder = objectEncoders[value.javaClass]
        val valueEncoder = valueEncoders[value.javaClass]
        if (objectEncoder == null && valueEncoder != null) {
            valueEncoder(value, this)
            return this
        }
        // Numbers, arrays, collections, maps and enums without encoders reach the fallback here;
        // Firebase's context writes them itself.
        jsonWriter.beginObject()
        (objectEncoder ?: fallbackEncoder)(value, this)
        jsonWriter.endObject()
        return this
    }

    /** Flushes what was written to the writer. */
    fun finish() {
        jsonWriter.flush()
    }
}
