/*
 * Forwards room events from the Sendbird SDK to Dart over one channel per event, named from a
 * fixed prefix, the event name and the rooms messenger's optional suffix. Most handlers send no
 * payload, so Dart learns that an event happened but not which participant it concerns; onError is
 * the one that sends a value, the converted exception. Stream start also binds the participant to
 * the remote video view held by the session. Invitation, audio-device and custom-item events are
 * received and dropped. Every forwarding handler needs session.roomsMessenger set, or the !!
 * throws inside the SDK callback.
 */
package app.calls

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.Participant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomListener
import com.sendbird.calls.SendBirdException
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Like the direct-call forwarder it keeps no state and reads session.roomsMessenger on every
 * event.
 */
class RoomEventForwarder(val session: SendbirdCallsPlugin): RoomListener {
    /**
     * Only the event is forwarded; nothing identifying the participant goes to Dart.
     */
    override fun onRemoteParticipantEntered(participant: RemoteParticipant) {
        val api = session.roomsMessenger!!
        // Created per event and discarded; it exists only to receive the reply outcome.
        val callback: (Result<Unit>) -> Unit = { }
        // An empty suffix gives the bare name ending in onRemoteParticipantEntered; suffix "x"
        // gives onRemoteParticipantEntered.x, which must match the name the Dart side registered.
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdRoomsApi.onRemoteParticipantEntered$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdRoomsMessenger.codec)
        // A List reply counts as success and anything else as no reply, but the callback ignores
        // both outcomes.
        channel.send(null) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
    }

    override fun onRemoteParticipantExited(participant: RemoteParticipant) {
        // Once a participant exits a room, a notification is sent to all the remaining participants.
        val api = session.roomsMessenger!!
        // As with entry, Dart is not told which participant left.
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdRoomsApi.onRemoteParticipantExited$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdRoomsMessenger.codec)
        channel.send(null) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
    }

    /**
     * Dart is notified first; the view is bound once send returns, without waiting for the reply.
     */
    override fun onRemoteParticipantStreamStarted(participant: RemoteParticipant) {
        // Received when the RemoteParticipant starts the stream.
        val api = session.roomsMessenger!!
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        // Room channels share the FlutterSendbirdRoomsApi prefix and SendbirdRoomsMessenger.codec,
        // while the direct-call channels use the calls counterparts.
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdRoomsApi.onRemoteParticipantStreamStarted$separatedMessageChannelSuffix"
        // Every participant whose stream starts is bound to the same remote video view, the one
        // session.remoteVideoViewFactory made, or to none while Flutter has not created that view.
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdRoomsMessenger.codec)
        channel.send(null) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
        // The remote stream is shown in the remote video view
        participant.videoView = session.remoteVideoViewFactory?.platformView?.videoView
    }

    override fun onLocalParticipantReconnected(participant: LocalParticipant) {
        // Called When the Local Participant tries to reconnect during common signaling failure.
        val api = session.roomsMessenger!!
        // No payload is sent, so Dart learns only that a reconnect happened.
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdRoomsApi.onLocalParticipantReconnected$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdRoomsMessenger.codec)
        channel.send(null) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
    }

    /**
     * Sent with no payload; the local participant object is not forwarded.
     */
    override fun onLocalParticipantDisconnected(participant: LocalParticipant) {
        val api = session.roomsMessenger!!
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdRoomsApi.onLocalParticipantDisconnected$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdRoomsMessenger.codec)
        channel.send(null) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
    }

    override fun onRemoteAudioSettingsChanged(participant: RemoteParticipant) {
        // Remote turned Mute/Unmute.
        val api = session.roomsMessenger!!
        // Unlike DirectCallEventForwarder, no settings object is sent here, so the new mute state
        // is not part of the message.
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdRoomsApi.onRemoteAudioSettingsChanged$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdRoomsMessenger.codec)
        channel.send(null) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
    }

    /**
     * Sent with no payload; the participant's new video state is not included.
     */
    override fun onRemoteVideoSettingsChanged(participant: RemoteParticipant) {
        val api = session.roomsMessenger!!
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdRoomsApi.onRemoteVideoSettingsChanged$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdRoomsMessenger.codec)
        channel.send(null) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
    }

    /**
     * Invitation accepted, declined and canceled events are received and not forwarded to Dart.
     */
    override fun onInvitationAccepted(roomInvitation: RoomInvitation) {
    }

    override fun onInvitationDeclined(roomInvitation: RoomInvitation) {
    }

    override fun onInvitationCanceled(roomInvitation: RoomInvitation) {
    }

    /**
     * Only the exception reaches Dart; the participant, which may be null, is dropped.
     */
    override fun onError(e: SendBirdException, participant: Participant?) {
        // Read before conversion, so a missing messenger throws before the exception is converted.
        val api = session.roomsMessenger!!
        // The converted value becomes the single element of the argument list sent below.
        val exception = e.toPigeon()
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdRoomsApi.onError$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdRoomsMessenger.codec)
        channel.send(listOf(exception)) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
    }

    /**
     * Device changes in a room are dropped, whereas DirectCallEventForwarder reports local audio
     * state for the same kind of event.
     */
    override fun onAudioDeviceChanged(
        currentAudioDevice: AudioDevice?,
        availableAudioDevices: MutableSet<AudioDevice>
    ) { // triggered When AudioDevice is changed (eg: Speaker/device)

    }

    /**
     * Custom item updates and deletions are received and not forwarded; the changed keys are
     * dropped.
     */
    override fun onCustomItemsUpdated(updatedKeys: MutableList<String>) {
        // An custom item has been updated.
    }

    override fun onCustomItemsDeleted(deletedKeys: MutableList<String>) {
        // An custom item has been deleted.
    }

    /**
     * Announces the room's deletion with no payload, so no room id travels with it.
     */
    override fun onDeleted() {
        // Still needs session.roomsMessenger even though the room is gone; a null messenger throws
        // here.
        val api = session.roomsMessenger!!
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdRoomsApi.onDeleted$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdRoomsMessenger.codec)
        // Same reply check as the other handlers; a missing Dart handler only produces a failure
        // that the callback discards.
        channel.send(null) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
    }
}
