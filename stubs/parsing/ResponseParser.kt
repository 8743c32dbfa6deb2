// Stand-in for the payment SDK's response parser and its JSON format under invented names: hands
// on to kotlinx.serialization's Json.
package parsing

import kotlinx.serialization.json.Json

class JsonFormat(private val json: Json) {
    fun <T> decode(deserializer: serialization.Deserializer<T>, body: String): T = json.decodeFromString(deserializer, body)
}

class ResponseParser(@JvmField val json: JsonFormat)
