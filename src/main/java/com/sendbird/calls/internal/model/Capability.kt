/*
 * A capability flag that Gson reads and writes as "turn_changed".
 */
package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

internal enum class Capability {
    @SerializedName("turn_changed")
    TURN_CHANGED
}
