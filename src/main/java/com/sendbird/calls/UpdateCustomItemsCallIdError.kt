/*
 * A deferred custom-items failure: the items and affected keys are both null, and the exception
 * comes from getSendBirdException called with the text callId.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler
import kotlin.jvm.internal.Lambda

internal class UpdateCustomItemsCallIdError(
    private val handler: CustomItemsHandler?
) : Lambda<Unit?>(0), () -> Unit? {
    /**
     * The error is built from a string argument, not a numeric code.
     */
    override fun invoke(): Unit? =
        handler?.onResult(null, null, SendBirdException.getSendBirdException("callId"))
}
