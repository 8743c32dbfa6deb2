/*
 * A deferred callback that reports ERR_RECORDING_ALREADY_IN_PROGRESS with a null recording id; a
 * new exception is built on each run, and a null handler makes it a no-op.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

internal class StartRecordingInProgressError(
    private val handler: RecordingStartedHandler?
) : () -> Unit? {
    /**
     * Null-result recording failure; only the fixed error code differs here.
     */
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_RECORDING_ALREADY_IN_PROGRESS))
    }
}
