/*
 * A call's custom items with the time they changed; affectedAt is 0 when absent.
 */
package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

internal class CustomItemSnapshot(
    @SerializedName("custom_items")
    val customItems: Map<String, String>? = null,
    @SerializedName("affected_at")
    val affectedAt: Long = 0L
)
