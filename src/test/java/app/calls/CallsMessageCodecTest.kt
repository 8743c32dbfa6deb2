/*
 * Tests CallsMessageCodec by decoding hand-written byte sequences and encoding messages back to
 * bytes. It also checks how ApiCallHandler turns a reply from Dart into a Result for its listener.
 */
package app.calls

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.ByteBuffer

/**
 * The calls codec against the bytes Dart's side writes and reads: a data class is its tag and a
 * list of its fields, an enum its tag and its code.
 */
class CallsMessageCodecTest {
    /**
     * Each int is narrowed to its low byte, so values above 127 can be written unsigned.
     */
    private fun decode(vararg bytes: Int): Any? =
        CallsMessageCodec.decodeMessage(ByteBuffer.wrap(ByteArray(bytes.size) { bytes[it].toByte() }))

    private fun encode(value: Any?): ByteArray {
        val buffer = CallsMessageCodec.encodeMessage(value)!!
        // The buffer is left positioned after the written bytes, and flip makes them readable from
        // the start.
        buffer.flip()
        return ByteArray(buffer.remaining()).also { buffer.get(it) }
    }

    @Test
    fun aRequestFromDartIsReadIntoItsClass() {
        // [InitializeRequest("ab")]: list of 1, tag 130, list of 1, string of 2.
        assertEquals(listOf(InitializeRequest("ab")), decode(12, 1, 130, 12, 1, 7, 2, 'a'.code, 'b'.code))
        // A code Dart sends as a 32-bit int is widened to Long.
        assertEquals(SendbirdException(5L, null), decode(129, 12, 2, 3, 5, 0, 0, 0, 0))
    }

    @Test
    fun aResponseIsWrittenAsItsTagAndFields() {
        // InitializeResponse(FAILURE): tag 131, list of 1, enum tag 168, int32 code 1.
        assertArrayEquals(byteArrayOf(131.toByte(), 12, 1, 168.toByte(), 3, 1, 0, 0, 0), encode(InitializeResponse(InitializeState.FAILURE)))
        // Masking with 0xff turns the signed bytes back into 0 to 255, so decode can rewrap them.
        assertEquals(ExitRoomResponse(ExitRoomState.EXCEPTION, SendbirdException(7, "m")), decode(*encode(ExitRoomResponse(ExitRoomState.EXCEPTION, SendbirdException(7, "m"))).map { it.toInt() and 0xff }.toIntArray()))
    }

    @Test
    fun anEnumCodeNoConstantHasReadsAsNull() {
        // A code with no matching constant decodes to null rather than throwing.
        assertEquals(null, decode(172, 3, 9, 0, 0, 0))
        assertEquals(GetCallState.NOT_FOUND, decode(172, 3, 1, 0, 0, 0))
    }

    @Test
    fun aDartReplyReachesTheListenerAsItsOutcome() {
        val outcomes = ArrayList<Result<Unit>>()
        val handler = ApiCallHandler(app.listeners.ReplyListener { outcomes.add(it) }, "onEnded", 0)
        // An empty list is a success. A list of code and message fails with that code as its
        // category, and null fails as "channel-error".
        handler.reply(emptyList<Any?>())
        handler.reply(listOf("code", "message"))
        handler.reply(null)
        assertEquals(Result.success(Unit), outcomes[0])
        assertEquals(listOf("code", "channel-error"), outcomes.drop(1).map { (it.exceptionOrNull() as CallException).category })
    }
}
