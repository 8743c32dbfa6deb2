/*
 * Server's result of an update, with the same fields as UpdateCustomItemsPushCommand: the items,
 * the updated keys and the time it took effect.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.ApiResponse

internal class UpdateCustomItemsResponse(
    @SerializedName("custom_items")
    val customItems: Map<String, String>? = null,
    @SerializedName("updated_keys")
    val updatedKeys: List<String>? = null,
    @SerializedName("affected_at")
    val affectedAt: Long = 0L
) : ApiResponse()
