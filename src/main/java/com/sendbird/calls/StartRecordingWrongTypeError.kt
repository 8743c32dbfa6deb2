/*
 * A deferred callback that reports ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL with a null recording
 * id; a new exception is built on each run, and a null handler makes it a no-op.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

internal class StartRecordingWrongTypeError(
    private val handler: RecordingStartedHandler?
) : () -> Unit? {
    /**
     * Recording start failure with a null result and its own code.
     */
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL))
    }
}
