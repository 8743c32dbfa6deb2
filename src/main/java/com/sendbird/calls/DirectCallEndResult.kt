/*
 * Gson reads and writes each constant as the lower-case string in its SerializedName annotation.
 * For example, the JSON value "no_answer" becomes NO_ANSWER, and NONE is written as "none".
 */
package com.sendbird.calls

import com.google.gson.annotations.SerializedName

/**
 * Why a direct call ended; NONE while it is ongoing.
 */
enum class DirectCallEndResult {
    @SerializedName("none")
    NONE,

    @SerializedName("no_answer")
    NO_ANSWER,

    @SerializedName("canceled")
    CANCELED,

    @SerializedName("declined")
    DECLINED,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("timed_out")
    TIMED_OUT,

    @SerializedName("connection_lost")
    CONNECTION_LOST,

    @SerializedName("unknown")
    UNKNOWN,

    @SerializedName("dial_failed")
    DIAL_FAILED,

    @SerializedName("accept_failed")
    ACCEPT_FAILED,

    @SerializedName("other_device_accepted")
    OTHER_DEVICE_ACCEPTED
}
