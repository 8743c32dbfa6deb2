/*
 * The local user's controls in a room. They work only while Room has set roomContext, which
 * happens after a successful enter and is cleared on leave. Each mute or video change first sets
 * the media on the peer connection, then the local flag, then sends the flags to the server.
 * Status sends are serialized so at most one request is in flight. Outside a room the media calls
 * do nothing, and switchCamera reports ERR_PARTICIPANT_NOT_IN_ROOM.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.room.UpdateParticipantRequest
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.room.RoomContext
import com.sendbird.calls.internal.util.Logger

/**
 * The local user in a room it entered; its media controls act on the room's endpoint, and the
 * room is told of audio and video changes so the other participants see them.
 */
class LocalParticipant internal constructor(participantObject: ParticipantObject) : Participant(participantObject) {
    /**
     * Set by Room once entering succeeds, and nulled when the room is left.
     */
    internal var roomContext: RoomContext? = null

    /**
     * Read anew on each use, so it turns null as soon as the room clears roomContext.
     */
    private val peerConnectionClient
        get() = roomContext?.endpoint?.peerConnectionClient

    /**
     * The view is stored first, then handed to the room to attach on the local side. Nothing is
     * attached when no room is set.
     */
    override var videoView: SendBirdVideoView? = null
        set(value) {
            Logger.v("[LocalParticipant] setVideoView(videoView: $value)")
            field = value
            participantAction?.setVideoView(participantId, isLocalParticipant = true, value)
        }

    /**
     * The flag must change before sendStatus, because the request reads isAudioEnabled and
     * isVideoEnabled at send time.
     */
    fun muteMicrophone() {
        peerConnectionClient?.setAudioEnabled(false)
        isAudioEnabled = false
        sendStatus()
    }

    fun unmuteMicrophone() {
        peerConnectionClient?.setAudioEnabled(true)
        isAudioEnabled = true
        sendStatus()
    }

    fun startVideo() {
        peerConnectionClient?.setVideoEnabled(true, false)
        isVideoEnabled = true
        sendStatus()
    }

    fun stopVideo() {
        peerConnectionClient?.setVideoEnabled(false, false)
        isVideoEnabled = false
        sendStatus()
    }

    fun switchCamera(handler: CompletionHandler?) {
        // A local copy makes the null check and the call use the same client even if roomContext
        // is cleared in between.
        val peerConnectionClient = peerConnectionClient
        if (peerConnectionClient == null) {
            SendBirdCall.runOnThreadOption { handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_PARTICIPANT_NOT_IN_ROOM)) }
            return
        }
        peerConnectionClient.switchCamera { e -> SendBirdCall.runOnThreadOption { handler?.onResult(e) } }
    }

    fun fetchBluetoothDevices() {
        // Started on the UI thread; does nothing outside a room.
        SendBirdCall.runOnUIThread { peerConnectionClient?.startBluetoothManager() }
    }

    fun resumeVideoCapturer() {
        peerConnectionClient?.resumeVideoCapturer()
    }

    /**
     * Both flags are read and written only inside synchronized(this).
     */
    private var statusInFlight = false
    private var statusChanged = false

    /**
     * Each update carries both flags, so one is sent at a time: a change made while one is on its
     * way is sent after it, with the state as it is then, and the room keeps the last state.
     */
    private fun sendStatus() {
        // Does nothing before entering or after leaving, since there is nowhere to send.
        val roomContext = roomContext ?: return
        synchronized(this) {
            // Trace: a first change sends and sets statusInFlight. A second and third change
            // during that request only set statusChanged. When the reply comes, one more request
            // goes out carrying the flags as they are then.
            statusChanged = statusInFlight
            if (statusInFlight) return
            statusInFlight = true
        }
        // The reply and any error are ignored, so a failed request still frees the slot for the
        // next one.
        roomContext.commandSender.send(UpdateParticipantRequest(roomContext.roomId, participantId, isAudioEnabled, isVideoEnabled)) { _, _ ->
            val again = synchronized(this) {
                statusInFlight = false
                statusChanged
            }
            if (again) sendStatus()
        }
    }
}
