package com.sendbird.calls.internal.model.room

import com.google.gson.annotations.SerializedName

/**
 * A room as the server sends it.
 */
internal class RoomObject(
    @SerializedName("room_id")
    val roomId: String = "",
    @SerializedName("room_type")
    val roomType: String = "",
    @SerializedName("state")
    val state: String = "open",
    @SerializedName("created_at")
    val createdAt: Long = 0L,
    @SerializedName("created_by")
    val createdBy: String? = null,
    @SerializedName("participants")
    val participants: List<ParticipantObject> = emptyList(),
    @SerializedName("custom_items")
    val customItems: Map<String, String> = emptyMap()
)
