/*
 * POSTs the token to /v1/users/{userId}/push_tokens, which needs a session token; Gson writes
 * token_type as the enum's SerializedName, so FCM_VOIP is sent as fcm_voip.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.model.PushDeviceInfo

/**
 * With unique, the token replaces every other token of its type for the user.
 */
internal class RegisterPushTokenRequest(
    userId: String,
    pushToken: String,
    unique: Boolean,
    pushDeviceInfo: PushDeviceInfo,
    pushTokenType: PushTokenType
) : ApiRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/users/$userId/push_tokens"
    override val payload = jsonOf(
        "push_token" to pushToken,
        "token_type" to pushTokenType,
        "is_unique" to unique,
        "device_info" to pushDeviceInfo
    )
}
