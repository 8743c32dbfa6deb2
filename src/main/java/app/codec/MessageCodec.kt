/*
 * Encodes and decodes custom record types on top of the standard message format. The constructor's
 * kind decides which types are added. Writing puts a one-byte tag, then the object's fields as a
 * list passed back through writeValue. Reading matches the tag byte and rebuilds the object from
 * that list. Kind 1 handles two boolean payload types, kind 2 handles three records of nullable
 * strings and longs, and every other tag or kind goes to the base codec. Both ends need the same
 * kind, because the same tag bytes mean different types in kinds 1 and 2.
 */
package app.codec

import app.galnolio.DetailedRecord
import app.galnolio.ShortRecord
import app.galnolio.SummaryRecord
import app.messaging.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import unnamed.BoolPayload
import unnamed.BoolPayloadAlt

/**
 * Message codec that adds custom value types; which ones depends on [kind].
 */
class MessageCodec(val kind: Int) : StandardMessageCodec() {
    /**
     * Tags are compared as signed bytes, so a tag written as 129 arrives as -127 (129 - 256), 130
     * as -126, and 131 as -125. For each custom tag the next value must decode to a List; if it
     * does not, the as? cast yields null and null is returned. Items are cast by position, so a
     * list that is too short, or that holds the wrong type, throws rather than producing a partial
     * object.
     */
    public override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (kind) {
            1 -> when {
                // Kind 1 turns the first list element into the payload's nullable Boolean; any
                // extra elements are ignored.
                type == (-127).toByte() -> {
                    (readValue(buffer) as? List<Any?>)
                        ?.let { list -> BoolPayload(list[0] as Boolean?) }
                }
                type == (-126).toByte() -> {
                    (readValue(buffer) as? List<Any?>)
                        ?.let { list -> BoolPayloadAlt(list[0] as Boolean?) }
                }
                else -> super.readValueOfType(type, buffer)
            }
            // Kind 2 reads three record shapes with list lengths of nine, eight and four. Each
            // position must match the order used in writeValue.
            2 -> when {
                // Indices 0 to 6 are cast to String and indices 7 and 8 to Long.
                type == (-127).toByte() -> {
                    (readValue(buffer) as? List<Any?>)
                        ?.let { list ->
                            DetailedRecord(
                                list[0] as String?,
                                list[1] as String?,
                                list[2] as String?,
                                list[3] as String?,
                                list[4] as String?,
                                list[5] as String?,
                                list[6] as String?,
                                list[7] as Long?,
                                list[8] as Long?
                            )
                        }
                }
                // Here the Long sits at index 4, between the strings, so the order differs from
                // DetailedRecord.
                type == (-126).toByte() -> {
                    (readValue(buffer) as? List<Any?>)
                        ?.let { list ->
                            SummaryRecord(
                                list[0] as String?,
                                list[1] as String?,
                                list[2] as String?,
                                list[3] as String?,
                                list[4] as Long?,
                                list[5] as String?,
                                list[6] as String?,
                                list[7] as String?
                            )
                        }
                }
                // Four strings only; tag 131 on the write side arrives here as -125.
                type == (-125).toByte() -> {
                    (readValue(buffer) as? List<Any?>)
                        ?.let { list ->
                            ShortRecord(
                                list[0] as String?,
                                list[1] as String?,
                                list[2] as String?,
                                list[3] as String?
                            )
                        }
                }
                else -> super.readValueOfType(type, buffer)
            }
            else -> super.readValueOfType(type, buffer)
        }
    }

    /**
     * A custom value is written as a tag byte followed by a recursive writeValue of a list of its
     * fields, so the base codec's list handling encodes the fields. Kind 0 adds no types and kind
     * 1 adds the two boolean payloads. Every other kind, not only 2, adds the three records.
     */
    public override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (kind) {
            0 -> super.writeValue(stream, value)
            1 -> when (value) {
                is BoolPayload -> {
                    stream.write(129)
                    // Wrapping the single field in a list keeps the layout that readValueOfType
                    // expects when it reads list[0].
                    writeValue(stream, listOf(value.value))
                }
                is BoolPayloadAlt -> {
                    stream.write(130)
                    writeValue(stream, listOf(value.value))
                }
                else -> super.writeValue(stream, value)
            }
            else -> when (value) {
                is DetailedRecord -> {
                    stream.write(129)
                    // This field order fixes the indices read back: first to seventh as String,
                    // eighth and ninth as Long.
                    writeValue(stream, listOf(
                        value.first,
                        value.second,
                        value.third,
                        value.fourth,
                        value.fifth,
                        value.sixth,
                        value.seventh,
                        value.eighth,
                        value.ninth
                    ))
                }
                is SummaryRecord -> {
                    stream.write(130)
                    // Fifth is the Long field, matching index 4 on the read side.
                    writeValue(stream, listOf(
                        value.first,
                        value.second,
                        value.third,
                        value.fourth,
                        value.fifth,
                        value.sixth,
                        value.seventh,
                        value.eighth
                    ))
                }
                is ShortRecord -> {
                    stream.write(131)
                    writeValue(stream, listOf(
                        value.first,
                        value.second,
                        value.third,
                        value.fourth
                    ))
                }
                else -> super.writeValue(stream, value)
            }
        }
    }
}
