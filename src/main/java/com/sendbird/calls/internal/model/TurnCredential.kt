/*
 * TURN server urls and login read from JSON; missing fields default to empty values, and
 * transportPolicy defaults to ALL.
 */
package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

internal class TurnCredential(
    @SerializedName("turn_urls")
    val turnUrls: List<String> = emptyList(),
    @SerializedName("username")
    val userName: String = "",
    @SerializedName("password")
    val password: String = "",
    @SerializedName("transport_policy")
    val transportPolicy: TransportPolicy = TransportPolicy.ALL
)
