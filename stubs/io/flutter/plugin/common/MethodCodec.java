// Stand-in for Flutter's io.flutter.plugin.common.MethodCodec: encodes method calls and their replies.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Turns method calls and their result or error envelopes into bytes and back.
 */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall methodCall);

    MethodCall decodeMethodCall(ByteBuffer methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    /**
     * Flutter's MethodCodec also declares encodeErrorEnvelopeWithStacktrace; this stub does not.
     */
    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /**
     * The result of a success envelope; an error envelope throws {@link FlutterException}.
     */
    Object decodeEnvelope(ByteBuffer envelope);
}
