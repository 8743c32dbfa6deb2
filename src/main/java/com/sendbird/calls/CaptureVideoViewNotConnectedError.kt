/*
 * Wraps a handler as a callable. Invoking it reports that the video call is not connected yet,
 * with a null result.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureVideoViewNotConnectedError(
    private val handler: CaptureVideoViewHandler?
) : () -> Unit? {
    /**
     * Capture failure with a null result and its own fixed error code.
     */
    override fun invoke(): Unit? {
        return handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.ERR_VIDEO_CALL_NOT_CONNECTED_YET))
    }
}
