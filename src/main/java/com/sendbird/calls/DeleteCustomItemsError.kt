/*
 * Reports a malformed-data error to an optional custom-items handler, passing null for both the
 * result map and the affected keys.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

internal class DeleteCustomItemsError(
    private val handler: CustomItemsHandler?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(null, null, SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
    }
}
