/*
 * A deferred callback that tells the handler recording could not start, using
 * ERR_FAILED_TO_START_RECORDING; a new exception is built on each run, and a null handler makes it
 * a no-op.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler
import kotlin.jvm.internal.Lambda

/**
 * Failure callback with a fixed error code and no recording id.
 */
internal class StartRecordingFailedError(
    private val handler: RecordingStartedHandler?
) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? =
        handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_FAILED_TO_START_RECORDING))
}
