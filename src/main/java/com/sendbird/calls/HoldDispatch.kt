/*
 * Passes a hold outcome, either null or the exception, to an optional completion handler;
 * HoldResponseListener queues it.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class HoldDispatch(
    private val handler: CompletionHandler?,
    private val e: SendBirdException?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(e)
    }
}
