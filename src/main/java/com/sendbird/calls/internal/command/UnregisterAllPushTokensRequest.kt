/*
 * Deletes every push token of one type that the user has registered, using a DELETE whose body
 * holds only the token type.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.PushTokenType

internal class UnregisterAllPushTokensRequest(
    userId: String,
    pushTokenType: PushTokenType
) : ApiRequest() {
    override val method = HttpRequestMethod.DELETE
    override val url = "/v1/users/$userId/push_tokens/all"
    override val payload = jsonOf("token_type" to pushTokenType)
}
