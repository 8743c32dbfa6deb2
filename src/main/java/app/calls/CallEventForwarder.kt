/*
 * Handles incoming calls from the Sendbird SDK: the ringing call is stored on the shared plugin
 * session, where CallAcceptor later reads it, and the caller's user id and nickname go to Dart as
 * one Caller argument, while room invitations are dropped.
 */
package app.calls

import com.sendbird.calls.DirectCall
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.handler.SendBirdCallListener
import io.flutter.plugin.common.BasicMessageChannel

class CallEventForwarder(val session: SendbirdCallsPlugin): SendBirdCallListener() {
    override fun onRinging(call: DirectCall) {
        // Stored before Dart is notified, so an accept sent in response finds it; a newer ringing
        // call replaces it.
        session.directCall = call

        // A call with no caller, or a caller missing either field, is sent with "Unknown" in its
        // place.
        val callerUserId = call.caller?.userId ?: "Unknown"
        val callerNickName = call.caller?.nickname ?: "Unknown"

        // Once a call arrives, this event handler notifies the location where you receive the call.
        val api = session.initMessenger!!
        val caller = Caller(
            callerUserId,
            callerNickName,
        )
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdInitApi.onRinging$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdInitMessenger.codec)
        channel.send(listOf(caller)) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
    }

    override fun onInvitationReceived(invitation: RoomInvitation) {
    }
}
