/*
 * Delivers a custom-items result map and its affected keys to an optional handler with no error,
 * and returns null when no handler is set.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

internal class DeleteCustomItemsResult(
    private val handler: CustomItemsHandler?,
    private val result: Map<String, String>?,
    private val affectedKeys: List<String>?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(result, affectedKeys, null)
    }
}
