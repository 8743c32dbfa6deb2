/*
 * Relays state changes of the active direct call from the Sendbird SDK to Dart. Each handler takes
 * the calls messenger from the shared plugin session, builds a channel name from a fixed prefix,
 * the event name and an optional suffix, and sends either no payload or a one-element list holding
 * a settings object. Replies are checked only to choose success or failure for a callback that
 * discards both, so delivery problems never reach the SDK. Every handler needs
 * session.callsMessenger set first, otherwise the !! throws inside the SDK callback.
 */
package app.calls

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DirectCall
import com.sendbird.calls.handler.DirectCallListener
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Holds no state of its own; each handler reads session.callsMessenger at event time, so a
 * messenger replaced on the session is used by the next event.
 */
class DirectCallEventForwarder(val session: SendbirdCallsPlugin): DirectCallListener() {
    /**
     * Sends null, so Dart receives the event with no arguments, then lets the base listener run
     * once send returns, without waiting for Dart's reply.
     */
    override fun onEstablished(call: DirectCall) {
        // Called when a call is accepted by the callee.
        val api = session.callsMessenger!!
        // The callback ignores its Result, so neither success nor a missing Dart handler has any
        // effect.
        val callback: (Result<Unit>) -> Unit = { }
        // With an empty suffix the name ends in onEstablished; with suffix "x" it ends in
        // onEstablished.x, and it must equal the name the Dart side listens on.
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdCallsApi.onEstablished$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdCallsMessenger.codec)
        // A reply that is a List counts as delivered; null or any other value is reported as no
        // reply.
        channel.send(null) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
        super.onEstablished(call)
    }

    /**
     * Same null-payload send as onEstablished, but the base listener is not called afterwards.
     */
    override fun onConnected(call: DirectCall) {
        // Called when both caller and callee speaks for the first time.
        val api = session.callsMessenger!!
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdCallsApi.onConnected$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdCallsMessenger.codec)
        channel.send(null) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
    }

    /**
     * Forwards the end of the call with no payload; session.directCall is not touched here.
     */
    override fun onEnded(call: DirectCall) {
        val api = session.callsMessenger!!
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdCallsApi.onEnded$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdCallsMessenger.codec)
        channel.send(null) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
    }

    /**
     * Dart receives only whether local audio is on, under the event name
     * onLocalAudioDeviceChanged; the current and available devices are not sent.
     */
    override fun onAudioDeviceChanged(
        call: DirectCall,
        currentAudioDevice: AudioDevice?,
        availableAudioDevices: MutableSet<AudioDevice>
    ) {
        // New audio devices were added or removed.
        val api = session.callsMessenger!!
        // For a call whose local audio is off this is LocalAudioSettings(false), sent as the one
        // element of the argument list.
        val audioState = LocalAudioSettings(call.isLocalAudioEnabled)
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdCallsApi.onLocalAudioDeviceChanged$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdCallsMessenger.codec)
        channel.send(listOf(audioState)) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
        super.onAudioDeviceChanged(call, currentAudioDevice, availableAudioDevices)
    }


    /**
     * Snapshots call.isLocalVideoEnabled when the SDK reports the change, so video turned off
     * becomes LocalVideoSettings(false), sent as the only argument.
     */
    override fun onLocalVideoSettingsChanged(call: DirectCall) {
        // Video was turned on/off.
        val api = session.callsMessenger!!
        val videoState = LocalVideoSettings(call.isLocalVideoEnabled)
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdCallsApi.onLocalVideoSettingsChanged$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdCallsMessenger.codec)
        channel.send(listOf(videoState)) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
        super.onLocalVideoSettingsChanged(call)
    }

    /**
     * Same pattern for the other side: call.isRemoteVideoEnabled is wrapped in RemoteVideoSettings
     * and sent as the only argument.
     */
    override fun onRemoteVideoSettingsChanged(call: DirectCall) {
        // Remote video turned on/off.
        val api = session.callsMessenger!!
        val videoState = RemoteVideoSettings(call.isRemoteVideoEnabled)
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdCallsApi.onRemoteVideoSettingsChanged$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdCallsMessenger.codec)
        channel.send(listOf(videoState)) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
        super.onRemoteVideoSettingsChanged(call)
    }

    /**
     * call.isRemoteAudioEnabled is wrapped in RemoteAudioSettings and sent as the only argument,
     * then the base listener runs.
     */
    override fun onRemoteAudioSettingsChanged(call: DirectCall) {
        // Remote Audio turned on/off.
        val api = session.callsMessenger!!
        val audioState = RemoteAudioSettings(call.isRemoteAudioEnabled)
        val callback: (Result<Unit>) -> Unit = { }
        val separatedMessageChannelSuffix =
            if (api.messageChannelSuffix.isNotEmpty()) ".${api.messageChannelSuffix}" else ""
        val channelName =
            "dev.flutter.pigeon.sendbird_calls_sdk.FlutterSendbirdCallsApi.onRemoteAudioSettingsChanged$separatedMessageChannelSuffix"
        val channel = BasicMessageChannel<Any?>(api.binaryMessenger, channelName, SendbirdCallsMessenger.codec)
        channel.send(listOf(audioState)) { reply ->
            if (reply is List<*>) {
                callback(Result.success(Unit))
            } else {
                callback(Result.failure(IllegalStateException("No reply on channel $channelName")))
            }
        }
        super.onRemoteAudioSettingsChanged(call)
    }
}
