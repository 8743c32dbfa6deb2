/*
 * Every method has an empty default, so an implementer overrides only the events it needs. Room
 * calls them through its dispatch after it has updated its own state.
 */
package com.sendbird.calls

/**
 * Receives the events of a room: its participants, their streams and media, invitation replies,
 * errors, and the room's deletion.
 */
interface RoomListener {
    fun onRemoteParticipantEntered(participant: RemoteParticipant) {}

    fun onRemoteParticipantExited(participant: RemoteParticipant) {}

    fun onRemoteParticipantStreamStarted(participant: RemoteParticipant) {}

    fun onLocalParticipantReconnected(participant: LocalParticipant) {}

    fun onLocalParticipantDisconnected(participant: LocalParticipant) {}

    fun onRemoteAudioSettingsChanged(participant: RemoteParticipant) {}

    fun onRemoteVideoSettingsChanged(participant: RemoteParticipant) {}

    fun onInvitationAccepted(roomInvitation: RoomInvitation) {}

    fun onInvitationDeclined(roomInvitation: RoomInvitation) {}

    fun onInvitationCanceled(roomInvitation: RoomInvitation) {}

    /**
     * When the local user is taken out of the room, Room passes ERR_LOCAL_PARTICIPANT_KICKED_OUT
     * with the local participant.
     */
    fun onError(e: SendBirdException, participant: Participant?) {}

    /**
     * Room passes a mutable copy of the available devices.
     */
    fun onAudioDeviceChanged(currentAudioDevice: AudioDevice?, availableAudioDevices: MutableSet<AudioDevice>) {}

    fun onCustomItemsUpdated(updatedKeys: MutableList<String>) {}

    fun onCustomItemsDeleted(deletedKeys: MutableList<String>) {}

    fun onDeleted() {}
}
