package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

internal class DirectCallUnhold2(
    private val handler: CompletionHandler?
) : Lambda<Unit?>(0), () -> Unit? {
    /**
     * Always fails with a fixed error code, which differs from DirectCallUnhold1.
     */
    override fun invoke(): Unit? =
        handler?.onResult(SendBirdException.getSendBirdException(1800803))
}
