/*
 * Wraps a handler in a no-argument function that calls onResult with null, meaning no error, and
 * returns null without a handler.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

internal class DirectCallStopScreenShare5(
    private val handler: CompletionHandler?
) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(null)
    }
}
