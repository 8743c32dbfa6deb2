/*
 * Wraps an error caught during a recording start as a no-argument callback to run later; with a
 * null handler, running it does nothing and yields null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler
import kotlin.jvm.internal.Lambda

/**
 * Reports a failed recording start: the id is always null and the given error is passed on.
 */
internal class StartRecordingCaughtError(
    private val handler: RecordingStartedHandler?,
    private val e: SendBirdException
) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? =
        handler?.onRecordingStarted(null, e)
}
