/*
 * Base of every direct-call push event, which gives each event the id of its call.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.PushCommand

/**
 * An event about one direct call, found by its call id.
 */
internal abstract class DirectCallPushCommand : PushCommand() {
    /**
     * Defaults to an empty string, so a missing id never reads as null.
     */
    @SerializedName("call_id")
    val callId: String = ""
}
