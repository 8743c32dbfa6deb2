package com.sendbird.calls

import com.google.gson.annotations.SerializedName

/**
 * A user together with the role the user plays in one direct call.
 */
class DirectCallUser internal constructor(
    user: User,
    @SerializedName("role")
    val role: DirectCallUserRole?
) : User(user.userId, user.nickname, user.profileUrl, user.metaData, user.isActive)
