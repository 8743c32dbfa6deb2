/*
 * Removes one push token from the user with a DELETE, sending both the token and its type in the
 * body so one exact entry is named.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.PushTokenType

internal class UnregisterPushTokenRequest(
    userId: String,
    pushToken: String,
    pushTokenType: PushTokenType
) : ApiRequest() {
    override val method = HttpRequestMethod.DELETE
    override val url = "/v1/users/$userId/push_tokens"
    override val payload = jsonOf("push_token" to pushToken, "token_type" to pushTokenType)
}
