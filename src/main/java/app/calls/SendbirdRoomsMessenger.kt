/*
 * Stores a BinaryMessenger and empty suffix; its codec is built once on first access, shared.
 */
package app.calls

import app.codec.CodecInitializer
import io.flutter.plugin.common.BinaryMessenger

@Suppress("UNCHECKED_CAST")
class SendbirdRoomsMessenger(val binaryMessenger: BinaryMessenger) {

    companion object {
        val codec by lazy(CodecInitializer(3))
    }

    val messageChannelSuffix = ""
}
