/*
 * Handles one incoming channel message per call, choosing the operation by kind; any kind other
 * than 19, 20 or 21 takes the push payload path. Arguments arrive as a list whose first element is
 * the input. Synchronous operations reply once, with a one-element list on success or wrapError's
 * three-element list on any throwable. Authentication instead passes the reply to a MultiHandler
 * and replies here only if starting it throws.
 */
package app.handlers

import app.calls.AuthenticateRequest
import app.calls.HandleRemoteNotificationResult
import app.calls.HandleRemoteNotificationState
import app.calls.ResultHandler
import app.dispatch2.MultiHandler
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.SendBirdCall
import io.flutter.plugin.common.BasicMessageChannel

/**
 * [BasicMessageChannel.MessageHandler] for the host operations that SendbirdCallsPlugin routes by
 * [kind]: 19 sets the ringing timeout, 20 the call connection timeout, 21 authenticates and 22
 * hands a push payload to the SDK.
 *
 * @property kind The operation this handler performs on incoming messages.
 * @property target The object the plugin built this handler with.
 */
class OperationHandler(
    val kind: Int,
    val target: Any
) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(arguments: Any?, result: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            // Both timeouts share parsing and reply handling, and kind picks the setter inside the
            // try; for example, [30] with kind 19 sets the ringing timeout to 30.
            19, 20 -> {
                // Dart's int arrives as Int or Long, depending on its size.
                val timeoutSec = ((arguments as List<Any?>)[0] as Number).toInt()
                // The argument casts above run outside this try, so a list without a number first
                // makes onMessage throw rather than reply with wrapError's list.
                val wrapped = try {
                    if (kind == 19) {
                        SendBirdCall.Options.setRingingTimeout(timeoutSec)
                    } else {
                        SendBirdCall.Options.setCallConnectionTimeout(timeoutSec)
                    }
                    // A successful call with no value still answers a one-element list, holding
                    // null.
                    listOf(null)
                } catch (e: Throwable) {
                    c0_2.wrapError(e)
                }
                result.reply(wrapped)
            }
            21 -> {
                val request = (arguments as List<Any?>)[0] as AuthenticateRequest
                try {
                    // The reply is sent later, by MultiHandler's authenticate role, as
                    // AuthenticateResponse.
                    SendBirdCall.authenticate(
                        AuthenticateParams(request.userId).setAccessToken(request.accessToken),
                        MultiHandler(kind, ResultHandler(result, 1))
                    )
                } catch (e: Throwable) {
                    // Only a throw while starting authenticate is answered here; otherwise the
                    // reply is left to the MultiHandler built with result.
                    result.reply(c0_2.wrapError(e))
                }
            }
            else -> {
                // Erasure means the key and value types are not checked here, so a map of other
                // types passes and fails only where its entries are read.
                @Suppress("UNCHECKED_CAST")
                val data = (arguments as List<Any?>)[0] as Map<String, String>
                val wrapped = try {
                    // A false return is still a success reply, NOT_HANDLED, not an error.
                    val state = if (SendBirdCall.handleFirebaseMessageData(data)) {
                        HandleRemoteNotificationState.HANDLED
                    } else {
                        HandleRemoteNotificationState.NOT_HANDLED
                    }
                    listOf(HandleRemoteNotificationResult(state))
                } catch (e: Throwable) {
                    c0_2.wrapError(e)
                }
                result.reply(wrapped)
            }
        }
    }
}
