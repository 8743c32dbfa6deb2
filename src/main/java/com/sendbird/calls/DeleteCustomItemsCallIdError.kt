/*
 * Reports an error built from the text callId to an optional custom-items handler, with null
 * result and null keys.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

internal class DeleteCustomItemsCallIdError(
    private val handler: CustomItemsHandler?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(null, null, SendBirdException.getSendBirdException("callId"))
    }
}
