/*
 * A contract for binding a participant's video to a view. The flag tells the implementer whether
 * the id belongs to the local participant, and a null view detaches the video.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdVideoView

/**
 * Shows a participant's video in the view given, or stops showing it when the view is null.
 */
internal interface ParticipantAction {
    fun setVideoView(participantId: String, isLocalParticipant: Boolean, videoView: SendBirdVideoView?)
}
