/*
 * Reports a successful hold to an optional completion handler by passing a null exception.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class HoldSuccessCallback(
    private val handler: CompletionHandler?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(null)
    }
}
