/*
 * Wraps a handler as a callable. Invoking it tells the handler that capture is not allowed on an
 * audio call, passing a null result with that error.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureVideoViewAudioCallError(
    private val handler: CaptureVideoViewHandler?
) : () -> Unit? {
    /**
     * Reports a capture failure with no result; skipped when handler is null.
     */
    override fun invoke(): Unit? {
        return handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL))
    }
}
