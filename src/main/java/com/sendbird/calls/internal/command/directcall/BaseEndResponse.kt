/*
 * Common reply to every end request, and each end response subclass only narrows the type.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.internal.command.ApiResponse

/**
 * The server's answer to an end request, with the call's log as the server closed it.
 */
internal abstract class BaseEndResponse : ApiResponse() {
    /**
     * Null when the server's reply has no log.
     */
    @SerializedName("call_log")
    val callLog: DirectCallLog? = null
}
