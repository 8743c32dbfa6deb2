// Stand-in for Firebase's JsonDataEncoderBuilder under an invented name: the encoders a JSON encoding uses.
package app.json

/**
 * The encoders by value class, the encoder for other values, and whether null fields are left
 * out; see [JsonEncoderContext].
 */
class JsonEncoderConfig(
    val objectEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    val valueEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    val fallbackEncoder: (Any, JsonEncoderContext) -> Unit,
    val ignoreNullValues: Boolean,
)
