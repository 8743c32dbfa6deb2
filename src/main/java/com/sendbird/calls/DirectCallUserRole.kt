/*
 * A user's side in a direct call; Gson reads it from "caller" or "callee".
 */
package com.sendbird.calls

import com.google.gson.annotations.SerializedName

enum class DirectCallUserRole {
    @SerializedName("caller")
    CALLER,

    @SerializedName("callee")
    CALLEE
}
