/*
 * A deferred callback that reports ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING with a null
 * recording id; with a null handler, running it does nothing and yields null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

internal class StartRecordingOsVersionError(
    private val handler: RecordingStartedHandler?
) : () -> Unit? {
    /**
     * Recording start fails with a null result and a fixed error.
     */
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING))
    }
}
