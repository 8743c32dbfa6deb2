// Stand-in for Flutter's io.flutter.plugin.common.MessageCodec: turns messages into bytes and back.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Encodes messages of type T for a binary channel and decodes them again.
 */
public interface MessageCodec<T> {
    /**
     * Encodes the message; the returned buffer's position is the encoded length, as Flutter hands
     * it to the engine.
     */
    ByteBuffer encodeMessage(T message);

    /**
     * Decodes a message read from the buffer's position to its limit.
     */
    T decodeMessage(ByteBuffer message);
}
