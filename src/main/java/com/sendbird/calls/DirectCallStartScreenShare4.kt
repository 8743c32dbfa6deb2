/*
 * Wraps an error and an optional completion handler as a function object; calling it reports the
 * error, or returns null when no handler is set.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

internal class DirectCallStartScreenShare4(
    private val handler: CompletionHandler?,
    private val e: SendBirdException
) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? =
        handler?.onResult(e)
}
