package com.sendbird.calls.internal.model

import com.sendbird.calls.internal.PushTokenType

/**
 * The push token last registered on this device.
 */
internal class PushData(val pushToken: String?, val pushTokenType: PushTokenType)
