/*
 * Tells an optional completion handler that the call is already on hold, using the matching error
 * code.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class HoldErrorCallback(
    private val handler: CompletionHandler?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CALL_ALREADY_ON_HOLD))
    }
}
