package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

/**
 * The other side, or the server, ended the call.
 */
internal abstract class BaseEndPushCommand : DirectCallPushCommand() {
    @SerializedName("end_result")
    val endResult: DirectCallEndResult = DirectCallEndResult.UNKNOWN

    @SerializedName("call_log")
    val callLog: DirectCallLog? = null
}
