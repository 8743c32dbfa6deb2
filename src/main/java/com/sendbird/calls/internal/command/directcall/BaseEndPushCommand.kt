/*
 * Base for push events that close a call, holding how the call ended and the server's log of it.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallLog

/**
 * The other side, or the server, ended the call.
 */
internal abstract class BaseEndPushCommand : DirectCallPushCommand() {
    /**
     * Defaults to UNKNOWN when the event carries no result.
     */
    @SerializedName("end_result")
    val endResult: DirectCallEndResult = DirectCallEndResult.UNKNOWN

    /**
     * Null when the event carries no log.
     */
    @SerializedName("call_log")
    val callLog: DirectCallLog? = null
}
