/*
 * Wraps a handler as a callable. Invoking it reports that media streams are not allowed while the
 * call is on hold, with a null result.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureVideoViewOnHoldError(
    private val handler: CaptureVideoViewHandler?
) : () -> Unit? {
    /**
     * Same null-result failure shape, with yet another fixed error code.
     */
    override fun invoke(): Unit? {
        return handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.ERR_MEDIA_STREAM_NOT_ALLOWED_ON_HOLD))
    }
}
