/*
 * The base of local and remote participants. participantId and user are fixed from the
 * ParticipantObject at construction. The audio, video and connected flags can be changed only
 * inside this module, as Room applies server events. participantAction links a participant to its
 * room so a video view set on it can be attached.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.room.ParticipantAction

/**
 * A user in a room; the room updates it as the server reports changes.
 */
abstract class Participant internal constructor(participantObject: ParticipantObject) {
    val participantId: String = participantObject.participantId
    val user: User? = participantObject.user

    var isAudioEnabled: Boolean = participantObject.isAudioEnabled
        internal set
    var isVideoEnabled: Boolean = participantObject.isVideoEnabled
        internal set

    /**
     * Whether the participant's stream is connected.
     */
    var isConnected: Boolean = participantObject.state == "connected"
        internal set

    /**
     * The view that shows the participant's video.
     */
    open var videoView: SendBirdVideoView? = null

    /**
     * Where a video view set on the participant goes: the room it is in.
     */
    internal var participantAction: ParticipantAction? = null

    /**
     * Shows the ID and user ID only, for logs.
     */
    override fun toString() = "${javaClass.simpleName}(participantId=$participantId, userId=${user?.userId})"
}
