/*
 * Media settings, read-only from outside. Only the two video views have setters here; both views
 * start null, and each setter returns the same object for chaining.
 */
package com.sendbird.calls

/**
 * Media settings of a direct call: the views its video is shown in and what starts enabled.
 */
class CallOptions {
    var localVideoView: SendBirdVideoView? = null
        private set
    var remoteVideoView: SendBirdVideoView? = null
        private set
    var audioEnabled = true
        private set
    var videoEnabled = true
        private set
    var frontCamera = true
        private set
    /**
     * Capture starts at 1280 by 720 pixels and 24 frames per second, with audio, video and the
     * front camera all on.
     */
    var videoWidth = 1280
        private set
    var videoHeight = 720
        private set
    var videoFps = 24
        private set

    fun setLocalVideoView(videoView: SendBirdVideoView?): CallOptions {
        localVideoView = videoView
        return this
    }

    fun setRemoteVideoView(videoView: SendBirdVideoView?): CallOptions {
        remoteVideoView = videoView
        return this
    }
}
