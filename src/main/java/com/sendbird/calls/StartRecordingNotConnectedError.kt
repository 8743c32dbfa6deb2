/*
 * A deferred callback that reports ERR_CALL_NOT_CONNECTED_YET with a null recording id; with a
 * null handler, running it does nothing and yields null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

internal class StartRecordingNotConnectedError(
    private val handler: RecordingStartedHandler?
) : () -> Unit? {
    /**
     * Same null-result recording failure, with a different fixed error code.
     */
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_CALL_NOT_CONNECTED_YET))
    }
}
