/*
 * Defers the delivery of a custom-items outcome captured at construction; the values are fixed
 * then, handed over unchanged on every run, and dropped when the handler is null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler
import kotlin.jvm.internal.Lambda

internal class UpdateCustomItemsResult(
    private val handler: CustomItemsHandler?,
    private val result: Map<String, String>?,
    private val affectedKeys: List<String>?,
    private val e: SendBirdException?
) : Lambda<Unit?>(0), () -> Unit? {
    /**
     * Forwards result, keys and error unchanged; any of them may be null.
     */
    override fun invoke(): Unit? =
        handler?.onResult(result, affectedKeys, e)
}
