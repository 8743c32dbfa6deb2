/*
 * A deferred unhold failure that carries ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER to the completion
 * handler; with a null handler, running it does nothing and returns null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

internal class UnholdNotHeldLocallyError(
    private val handler: CompletionHandler?
) : Lambda<Unit?>(0), () -> Unit? {
    /**
     * Always fails with a fixed error code; there is no success path.
     */
    override fun invoke(): Unit? =
        handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER))
}
