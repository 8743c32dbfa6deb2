/*
 * Gson fills these fields from the snake_case keys given in SerializedName, and the internal
 * constructor keeps apps from creating users themselves.
 */
package com.sendbird.calls

import com.google.gson.annotations.SerializedName

/**
 * A user of the application, as the server knows it.
 */
open class User internal constructor(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("profile_url")
    val profileUrl: String?,
    @SerializedName("metadata")
    val metaData: Map<String, String>?,
    @SerializedName("is_active")
    val isActive: Boolean
) {
    /**
     * Only the id and nickname appear; the profile URL, metadata and active flag are left out.
     */
    override fun toString() = "User(userId=$userId, nickname=$nickname)"
}
