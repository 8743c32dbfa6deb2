/*
 * Represents a participant other than the local user, created only through the companion factory.
 * Each video view assignment is stored and forwarded to the participant action with the local flag
 * off.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.util.Logger

class RemoteParticipant private constructor(participantObject: ParticipantObject) : Participant(participantObject) {

    companion object {
        internal fun createRemoteParticipant(participantObject: ParticipantObject) =
            RemoteParticipant(participantObject)
    }

    override var videoView: SendBirdVideoView? = null
        set(value) {
            // Logs the view that was set before this call.
            Logger.v("[RemoteParticipant] setVideoView(videoView: $videoView)")
            field = value
            // Skipped when participantAction is null, though the field is still updated.
            participantAction?.setVideoView(participantId, isLocalParticipant = false, field)
        }

    internal var attachedTo = ""

    internal fun clearAttachedTo() {
        attachedTo = ""
    }
}
