/*
 * A fun interface, so callers may pass a lambda that takes the error.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.SendBirdException

/**
 * Receives the result of an operation that gives no value: null on success.
 */
fun interface CompletionHandler {
    fun onResult(e: SendBirdException?)
}
