package com.sendbird.calls.internal.pc

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CaptureVideoViewHandler
import java.util.Timer
import java.util.TimerTask
import org.webrtc.EglRenderer

// Fires when no frame was captured in time
internal class CaptureVideoViewRunListener(
    private val videoView: SendBirdVideoView,
    private val frameListener: EglRenderer.FrameListener,
    private val handler: CaptureVideoViewHandler?,
    private val timer: Timer?,
) : TimerTask() {
    override fun run() {
        // This task is the timer's last, so its thread ends with it.
        timer?.cancel()
        // The listener is removed so that a frame arriving late cannot also report a capture.
        videoView.removeFrameListener(frameListener)
        // Results are delivered through runOnThreadOption instead of on the timer thread.
        SendBirdCall.runOnThreadOption {
            handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM))
        }
    }
}
