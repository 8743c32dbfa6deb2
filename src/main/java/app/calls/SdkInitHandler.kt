package app.calls

import com.google.crypto.tink.shaded.protobuf.c0_2
import com.sendbird.calls.SendBirdCall
import io.flutter.plugin.common.BasicMessageChannel

/**
 * [BasicMessageChannel.MessageHandler] that answers channel messages from Flutter for
 * SDK setup operations, selected by [operation].
 *
 * @property plugin The [SendbirdCallsPlugin] this handler is for.
 * @property operation The operation this handler performs on incoming messages.
 * @constructor Creates a new [BasicMessageChannel.MessageHandler] with [plugin] and [operation].
 */
class SdkInitHandler  (
    val plugin: SendbirdCallsPlugin,
    val operation: Int
) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(arguments: Any?, result: BasicMessageChannel.Reply<Any?>)  {
        when (operation) {
            0 -> {
                val request = (arguments as List<Any?>)[0] as InitializeRequest
                val wrapped = try {
                    // A missing context throws here and is returned as an error reply, not as
                    // FAILURE.
                    val context = plugin.context!!
                    listOf(
                        when(SendBirdCall.init(context, request.appId)){
                            false -> InitializeResponse(InitializeState.FAILURE)
                            true -> InitializeResponse(InitializeState.SUCCESS)
                        }
                    )
                } catch (e: Throwable) {
                    c0_2.wrapError(e)
                }
                result.reply(wrapped)
            }
            else -> {
                // The key must be a String in the first list slot. It is cast before the try, so a
                // bad argument is not answered.
                val key = (arguments as List<Any?>)[0] as String
                val wrapped = try {
                    SendBirdCall.addListener(key, CallEventForwarder(plugin))
                    // Success carries no payload, only the fact that the listener was added.
                    listOf(null)
                } catch (e: Throwable) {
                    c0_2.wrapError(e)
                }
                result.reply(wrapped)
            }
        }
    }
}
