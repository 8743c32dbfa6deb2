/*
 * A group room, built from a RoomObject. Entering sends a request, creates the LocalParticipant,
 * and shares one RoomContext between the room and the local participant; that context holds the
 * media endpoint. Server events then go to onEvent and onInvitationReplied, which update the
 * participant map and notify listeners through dispatch. exit, being kicked out and deletion all
 * call leave, which tears down the endpoint and context but keeps the remote participants.
 */
package com.sendbird.calls

import android.content.Context
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.room.EnterRoomRequest
import com.sendbird.calls.internal.command.room.EnterRoomResponse
import com.sendbird.calls.internal.command.room.ExitRoomRequest
import com.sendbird.calls.internal.command.room.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.room.ParticipantAction
import com.sendbird.calls.internal.room.RoomContext
import com.sendbird.calls.internal.room.endpoint.Endpoint
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap

/**
 * A group call. Entering makes the local user a participant whose media goes through one
 * endpoint; the room's listeners hear of the other participants and of the room itself.
 */
class Room internal constructor(
    roomObject: RoomObject,
    private val context: Context,
    private val commandSender: CommandSender
) : ParticipantAction {
    /**
     * Identity fields are fixed from the first RoomObject; update never changes them.
     */
    val roomId: String = roomObject.roomId
    val roomType: RoomType = RoomType.from(roomObject.roomType)
    val createdAt: Long = roomObject.createdAt
    val createdBy: String? = roomObject.createdBy

    /**
     * Starts OPEN; the update in init then sets it from the server's state.
     */
    var state: RoomState = RoomState.OPEN
        private set
    var customItems: Map<String, String> = emptyMap()
        private set

    var localParticipant: LocalParticipant? = null
        private set
    /**
     * Keyed by participantId. A ConcurrentHashMap lets the listings be read while events add or
     * remove entries.
     */
    private val _remoteParticipants = ConcurrentHashMap<String, RemoteParticipant>()
    val remoteParticipants: List<RemoteParticipant>
        get() = _remoteParticipants.values.toList()
    val participants: List<Participant>
        get() = listOfNotNull(localParticipant) + remoteParticipants

    /**
     * Keyed by identifier; adding a listener under an identifier already in use replaces the
     * earlier one.
     */
    private val listeners = ConcurrentHashMap<String, RoomListener>()
    private var roomContext: RoomContext? = null
    /**
     * True from the enter request until the media connects, the request fails, or the room is
     * left.
     */
    private var isEntering = false

    init {
        // Property initializers and init blocks run in textual order, so _remoteParticipants
        // already exists when this runs. Since no one has entered yet, every participant that has
        // not exited is added as remote.
        update(roomObject)
    }

    /**
     * The room as the server last sent it; participants it lists that are not known yet are added
     * without an event.
     */
    internal fun update(roomObject: RoomObject) {
        // Any state other than "deleted", including an unknown one, counts as OPEN.
        state = if (roomObject.state == "deleted") RoomState.DELETED else RoomState.OPEN
        customItems = roomObject.customItems
        // Excludes the local participant so it is never also listed as remote. Remote participants
        // missing from roomObject stay; only an exit event removes them.
        roomObject.participants.filter { it.state != "exited" && it.participantId != localParticipant?.participantId }
            .forEach { addRemoteParticipant(it) }
    }

    fun addListener(identifier: String, listener: RoomListener) {
        listeners[identifier] = listener
    }

    fun removeListener(identifier: String) {
        listeners.remove(identifier)
    }

    fun removeAllListeners() {
        listeners.clear()
    }

    /**
     * The handler hears once the local participant's media is connected, or the error of the
     * enter request.
     */
    fun enter(params: EnterParams, handler: CompletionHandler?) {
        Logger.i("[Room] enter(roomId: $roomId)")
        // isEntering is tested first. During the request, and until the media connects, the error
        // is ERR_ENTERING_ROOM_STILL_IN_PROGRESS even though localParticipant may be set already.
        // Only afterwards is it ERR_PARTICIPANT_ALREADY_IN_ROOM.
        if (localParticipant != null || isEntering) {
            val code = if (isEntering) SendBirdError.ERR_ENTERING_ROOM_STILL_IN_PROGRESS else SendBirdError.ERR_PARTICIPANT_ALREADY_IN_ROOM
            SendBirdCall.runOnThreadOption { handler?.onResult(SendBirdException.getSendBirdException(code)) }
            return
        }
        // Set before sending, so a second enter during the request is refused.
        isEntering = true
        commandSender.send(EnterRoomRequest(roomId, params.audioEnabled, params.videoEnabled, params.kickSiblings)) { response, e ->
            if (e != null || response !is EnterRoomResponse) {
                // Cleared on failure so the user can try to enter again.
                isEntering = false
                SendBirdCall.runOnThreadOption { handler?.onResult(e ?: SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RESPONSE)) }
                return@send
            }
            // localParticipant must be set before update runs, so that update filters out the
            // user's own participant ID.
            val local = LocalParticipant(response.participant)
            local.participantAction = this
            localParticipant = local
            update(response.roomObject)
            // One context shared by the room and the local participant; both drop it in leave.
            val roomContext = RoomContext(roomId, local, commandSender)
            local.roomContext = roomContext
            this.roomContext = roomContext
            // Video is used only in SMALL_ROOM_FOR_VIDEO rooms; otherwise the video flag is never
            // applied.
            val isVideo = roomType == RoomType.SMALL_ROOM_FOR_VIDEO
            val endpoint = Endpoint(context, roomContext, isVideo, Direction.SEND_RECV, Direction.SEND_RECV)
            roomContext.endpoint = endpoint
            // On connection: the enter ends, the requested audio and video settings are applied,
            // the audio manager starts on the UI thread, and only then does the handler hear
            // success.
            endpoint.onConnected = {
                isEntering = false
                it.peerConnectionClient.setAudioEnabled(params.audioEnabled)
                if (isVideo) it.peerConnectionClient.setVideoEnabled(params.videoEnabled, false)
                SendBirdCall.runOnUIThread {
                    // Each change in audio devices goes to the listeners with a mutable copy of
                    // the device set.
                    it.peerConnectionClient.startAudioManager(isVideo) { device, devices ->
                        dispatch { listener -> listener.onAudioDeviceChanged(device, devices.toMutableSet()) }
                    }
                }
                SendBirdCall.runOnThreadOption { handler?.onResult(null) }
            }
            // Disconnection and reconnection of the local media reach the listeners with the local
            // participant.
            endpoint.onDisconnected = { dispatch { listener -> listener.onLocalParticipantDisconnected(local) } }
            endpoint.onReconnected = { dispatch { listener -> listener.onLocalParticipantReconnected(local) } }
            // Connects only after all three callbacks are set, so no event is lost.
            endpoint.connect()
        }
    }

    /**
     * Throws when the local user is not in the room.
     */
    @Throws(SendBirdException::class)
    fun exit() {
        Logger.i("[Room] exit(roomId: $roomId)")
        // The exit request is sent without a callback, and the local teardown happens at once
        // whatever the server answers.
        val local = localParticipant ?: throw SendBirdException.getSendBirdException(SendBirdError.ERR_PARTICIPANT_NOT_IN_ROOM)
        commandSender.send(ExitRoomRequest(roomId, local.participantId), null)
        leave()
    }

    /**
     * Closes the endpoint and clears the context in both places, so an old LocalParticipant's
     * media calls then do nothing. Remote participants and listeners are kept.
     */
    private fun leave() {
        roomContext?.endpoint?.close(true)
        roomContext = null
        localParticipant?.roomContext = null
        localParticipant = null
        isEntering = false
    }

    override fun setVideoView(participantId: String, isLocalParticipant: Boolean, videoView: SendBirdVideoView?) {
        // Before entering or after leaving, the view is not attached; LocalParticipant still keeps
        // it in its field.
        val peerConnectionClient = roomContext?.endpoint?.peerConnectionClient ?: return
        // The view is attached on the UI thread.
        SendBirdCall.runOnUIThread {
            if (isLocalParticipant) {
                peerConnectionClient.setLocalVideoView(videoView)
            } else {
                peerConnectionClient.setRemoteVideoView(videoView)
            }
        }
    }

    /**
     * An event the server sent about this room.
     */
    internal fun onEvent(command: RoomPushCommand) {
        val participantObject = command.participant
        // Event types not listed here are ignored.
        when (command.type) {
            "room_participant_entered" -> participantObject?.let { addRemoteParticipant(it) }
                ?.let { participant -> dispatch { it.onRemoteParticipantEntered(participant) } }
            "room_participant_connected" -> participantObject?.let { _remoteParticipants[it.participantId] }?.let { participant ->
                participant.isConnected = true
                dispatch { it.onRemoteParticipantStreamStarted(participant) }
            }
            "room_participant_updated" -> participantObject?.let { updated ->
                val participant = _remoteParticipants[updated.participantId] ?: return
                // The flags are compared before they are overwritten, so only the changed setting
                // is reported. For example, audio true to false with video unchanged gives one
                // audio event.
                val audioChanged = participant.isAudioEnabled != updated.isAudioEnabled
                val videoChanged = participant.isVideoEnabled != updated.isVideoEnabled
                participant.isAudioEnabled = updated.isAudioEnabled
                participant.isVideoEnabled = updated.isVideoEnabled
                if (audioChanged) dispatch { it.onRemoteAudioSettingsChanged(participant) }
                if (videoChanged) dispatch { it.onRemoteVideoSettingsChanged(participant) }
            }
            "room_participant_exited" -> participantObject?.let { exited ->
                val local = localParticipant
                if (local != null && exited.participantId == local.participantId) {
                    // Taken out of the room by another device of the same user.
                    leave()
                    // leave runs first, so listeners already see the room left when the error
                    // arrives; the local participant goes with it.
                    dispatch { it.onError(SendBirdException.getSendBirdException(SendBirdError.ERR_LOCAL_PARTICIPANT_KICKED_OUT), local) }
                    return
                }
                // An unknown ID removes nothing and raises no event. Clearing participantAction
                // stops that participant's view setter from reaching this room.
                _remoteParticipants.remove(exited.participantId)?.let { participant ->
                    participant.participantAction = null
                    dispatch { it.onRemoteParticipantExited(participant) }
                }
            }
            "room_deleted" -> {
                // State is set before leave and the event, so listeners see DELETED.
                state = RoomState.DELETED
                leave()
                dispatch { it.onDeleted() }
            }
        }
    }

    /**
     * Passes invitation replies to listeners; other types are ignored.
     */
    internal fun onInvitationReplied(type: String, invitation: RoomInvitation) {
        when (type) {
            "room_invitation_accepted" -> dispatch { it.onInvitationAccepted(invitation) }
            "room_invitation_declined" -> dispatch { it.onInvitationDeclined(invitation) }
            "room_invitation_canceled" -> dispatch { it.onInvitationCanceled(invitation) }
        }
    }

    /**
     * Null when the participant was known already.
     */
    private fun addRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? {
        // Returns null for a known ID so callers raise no repeated entered event.
        if (_remoteParticipants.containsKey(participantObject.participantId)) return null
        val participant = RemoteParticipant.createRemoteParticipant(participantObject)
        participant.participantAction = this
        _remoteParticipants[participantObject.participantId] = participant
        return participant
    }

    /**
     * Runs the event for every registered listener, through SendBirdCall.runOnThreadOption.
     */
    private fun dispatch(event: (RoomListener) -> Unit) {
        SendBirdCall.runOnThreadOption { listeners.values.forEach(event) }
    }

    override fun toString() = "Room(roomId=$roomId, roomType=$roomType, state=$state)"
}
