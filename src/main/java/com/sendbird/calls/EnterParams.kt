/*
 * By default audio and video start on and the user's other devices stay in the room. Each setter
 * returns the same object, and Room.enter puts all three flags in its enter request. After the
 * connection comes up, it applies the audio and video flags to the media.
 */
package com.sendbird.calls

/**
 * How the local user enters a room: whether audio and video start enabled, and whether the user's
 * other devices are taken out of the room.
 */
class EnterParams {
    var audioEnabled = true
        private set
    var videoEnabled = true
        private set
    var kickSiblings = false
        private set

    fun setAudioEnabled(audioEnabled: Boolean): EnterParams {
        this.audioEnabled = audioEnabled
        return this
    }

    fun setVideoEnabled(videoEnabled: Boolean): EnterParams {
        this.videoEnabled = videoEnabled
        return this
    }

    fun setKickSiblings(kickSiblings: Boolean): EnterParams {
        this.kickSiblings = kickSiblings
        return this
    }
}
