/*
 * Initializer for a Lazy codec: kind 3 yields CallsMessageCodec, and any other kind throws
 * IllegalArgumentException, but only when the codec is first requested.
 */
package app.codec

import app.calls.CallsMessageCodec
import io.flutter.plugin.common.MessageCodec

/**
 * Builds a channel codec on first use; kind 3 is the calls codec, which every calls channel and
 * messenger shares.
 */
class CodecInitializer(val kind: Int) : () -> MessageCodec<Any?> {
    override fun invoke(): MessageCodec<Any?> {
        return when (kind) {
            3 -> CallsMessageCodec
            else -> throw IllegalArgumentException("No codec of kind $kind")
        }
    }
}
