/*
 * A deferred unhold failure, reported to the completion handler as ERR_ANOTHER_CALL_IN_PROGRESS;
 * nothing is called when the handler is null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

internal class UnholdActiveCallError(
    private val handler: CompletionHandler?
) : Lambda<Unit?>(0), () -> Unit? {
    /**
     * Always fails with a fixed error code, which differs from UnholdNotHeldLocallyError.
     */
    override fun invoke(): Unit? =
        handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_ANOTHER_CALL_IN_PROGRESS))
}
