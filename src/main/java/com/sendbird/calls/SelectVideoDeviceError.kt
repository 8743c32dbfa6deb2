/*
 * Reports a camera-switch error to an optional completion handler; a null handler makes the call
 * return null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class SelectVideoDeviceError(
    private val handler: CompletionHandler?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
    }
}
