package com.sendbird.calls

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

enum class DirectCallUserRole {
    @SerializedName("caller")
    CALLER,

    @SerializedName("callee")
    CALLEE
}
