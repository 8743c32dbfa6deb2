package app.calls

import app.listeners.ReplyListener
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Serves both as the reply callback for a channel send and as an ObjectConstructor keyed by
 * channelKind.
 */
class ApiCallHandler(
    val message: String,
    val channelKind: Int
): BasicMessageChannel.Reply<Any?>, ObjectConstructor<Any?> {

    /** Told the outcome of each reply; none when built without one. */
    private var listener: ReplyListener? = null

    /**
     * The listener is kept and told the outcome of each reply.
     */
    constructor(listener: ReplyListener, message: String, channelKind: Int) : this(message, channelKind) {
        this.listener = listener
    }

    /**
     * Every channelKind throws JsonIOException carrying message, so this never returns a
     * value.
     */
    override fun construct(): Any? {
        when (channelKind) {
            5 -> throw JsonIOException(message)
            else -> throw JsonIOException(message)
        }
    }

    // An error reply is a list of code, message and details, a success reply a shorter list;
    // anything else is a connection error.
    override fun reply(reply: Any?) {
        // All channelKind branches currently read the reply the same way.
        when (channelKind) {
            0 -> {
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        // reply[0] and reply[1] are cast to String, which fails on any other type;
                        // reply[2] may be null or missing.
                        listener?.onResult(Result.failure(CallException(reply[0] as String, reply[1] as String, reply.getOrNull(2) as String?)))
                    } else {
                        listener?.onResult(Result.success(Unit))
                    }
                } else {
                    // Any reply that is not a List, null included, is treated as a connection
                    // error built from message.
                    listener?.onResult(Result.failure(com.google.crypto.tink.shaded.protobuf.c0_2.createConnectionError(message)))
                }
            }
            1 -> {
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        listener?.onResult(Result.failure(CallException(reply[0] as String, reply[1] as String, reply.getOrNull(2) as String?)))
                    } else {
                        listener?.onResult(Result.success(Unit))
                    }
                } else {
                    listener?.onResult(Result.failure(com.google.crypto.tink.shaded.protobuf.c0_2.createConnectionError(message)))
                }
            }
            2 -> {
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        listener?.onResult(Result.failure(CallException(reply[0] as String, reply[1] as String, reply.getOrNull(2) as String?)))
                    } else {
                        listener?.onResult(Result.success(Unit))
                    }
                } else {
                    listener?.onResult(Result.failure(com.google.crypto.tink.shaded.protobuf.c0_2.createConnectionError(message)))
                }
            }
            3 -> {
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        listener?.onResult(Result.failure(CallException(reply[0] as String, reply[1] as String, reply.getOrNull(2) as String?)))
                    } else {
                        listener?.onResult(Result.success(Unit))
                    }
                } else {
                    listener?.onResult(Result.failure(com.google.crypto.tink.shaded.protobuf.c0_2.createConnectionError(message)))
                }
            }
            else -> {
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        listener?.onResult(Result.failure(CallException(reply[0] as String, reply[1] as String, reply.getOrNull(2) as String?)))
                    } else {
                        listener?.onResult(Result.success(Unit))
                    }
                } else {
                    listener?.onResult(Result.failure(com.google.crypto.tink.shaded.protobuf.c0_2.createConnectionError(message)))
                }
            }
        }
    }
}
