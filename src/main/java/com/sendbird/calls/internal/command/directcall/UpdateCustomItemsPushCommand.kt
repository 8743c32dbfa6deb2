/*
 * Tells this side that custom items of a call changed, giving the items, the updated keys and the
 * time of the change, which defaults to 0.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName

internal class UpdateCustomItemsPushCommand(
    @SerializedName("custom_items")
    val customItems: Map<String, String>? = null,
    @SerializedName("updated_keys")
    val updatedKeys: List<String>? = null,
    @SerializedName("affected_at")
    val affectedAt: Long = 0L
) : DirectCallPushCommand()
