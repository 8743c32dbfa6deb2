package unnamed

/** A pigeon message holding one flag (codec tag 129 of MessageCodec kind 1). */
data class BoolPayload(val value: Boolean?)

/** The other one-flag pigeon message (codec tag 130 of MessageCodec kind 1). */
data class BoolPayloadAlt(val value: Boolean?)
