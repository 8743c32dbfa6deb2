/*
 * Server's result of a delete, with the same fields as DeleteCustomItemsPushCommand: the items,
 * the removed keys and the time it took effect.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.ApiResponse

internal class DeleteCustomItemsResponse(
    @SerializedName("custom_items")
    val customItems: Map<String, String>? = null,
    @SerializedName("deleted_keys")
    val deletedKeys: List<String>? = null,
    @SerializedName("affected_at")
    val affectedAt: Long = 0L
) : ApiResponse()
