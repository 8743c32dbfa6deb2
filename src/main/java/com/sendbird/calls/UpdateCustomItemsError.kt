/*
 * A deferred custom-items failure that reports ERR_MALFORMED_DATA; the handler always gets null
 * items and null keys, so only the error carries information.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler
import kotlin.jvm.internal.Lambda

internal class UpdateCustomItemsError(
    private val handler: CustomItemsHandler?
) : Lambda<Unit?>(0), () -> Unit? {
    /**
     * Always fails with a fixed error code, and the items and keys are null.
     */
    override fun invoke(): Unit? =
        handler?.onResult(null, null, SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
}
