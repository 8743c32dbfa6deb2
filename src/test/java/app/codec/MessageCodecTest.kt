/*
 * Checks that MessageCodec instances of different kinds encode and decode their record types
 * symmetrically. roundTrip encodes a value, flips the buffer from writing to reading, and decodes
 * it with the same codec. The last case decodes one kind's bytes with another kind, which shows
 * that a tag is read by the decoding codec's own table.
 */
package app.codec

import app.galnolio.DetailedRecord
import app.galnolio.SummaryRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.BoolPayload
import java.nio.ByteBuffer

class MessageCodecTest {
    private fun roundTrip(codec: MessageCodec, value: Any?): Any? =
        codec.decodeMessage(codec.encodeMessage(value).flip() as ByteBuffer)

    @Test
    fun pigeonTypesRoundTripUnderTheirKind() {
        // A null in a nullable field and the two Long fields must come back unchanged.
        val detailed = DetailedRecord("a", null, "c", "d", "e", "f", "g", 8L, 9L)
        assertEquals(detailed, roundTrip(MessageCodec(2), detailed))
        assertEquals(SummaryRecord("a", "b", "c", "d", 5L, "f", "g", "h"), roundTrip(MessageCodec(2), SummaryRecord("a", "b", "c", "d", 5L, "f", "g", "h")))
        assertEquals(BoolPayload(true), roundTrip(MessageCodec(1), BoolPayload(true)))
        // Kind 1's tag 129 read by kind 2 is a detailed record, whose first field must be a string.
        val bytes = MessageCodec(1).encodeMessage(BoolPayload(true)).flip() as ByteBuffer
        assertEquals(ClassCastException::class.java, runCatching { MessageCodec(2).decodeMessage(bytes) }.exceptionOrNull()?.javaClass)
    }
}
