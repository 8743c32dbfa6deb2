/*
 * Transport policy values, read from and written to JSON as "all" or "relay".
 */
package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

internal enum class TransportPolicy {
    @SerializedName("all")
    ALL,

    @SerializedName("relay")
    RELAY
}
