/*
 * Registers or replaces the user's push token with a PUT, sending the token, its type and this
 * device's info together.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.model.PushDeviceInfo

internal class UpdatePushTokenRequest(
    userId: String,
    pushToken: String?,
    pushDeviceInfo: PushDeviceInfo,
    pushTokenType: PushTokenType
) : ApiRequest() {
    override val method = HttpRequestMethod.PUT
    override val url = "/v1/users/$userId/push_tokens"
    /**
     * pushToken is nullable and goes into the body unchanged alongside the device info.
     */
    override val payload = jsonOf("push_token" to pushToken, "token_type" to pushTokenType, "device_info" to pushDeviceInfo)
}
