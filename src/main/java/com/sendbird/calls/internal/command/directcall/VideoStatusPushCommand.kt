/*
 * The peer's video on or off state, which defaults to enabled in the constructor.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName

internal class VideoStatusPushCommand(
    @SerializedName("is_enabled")
    val isEnabled: Boolean = true
) : DirectCallPushCommand()
