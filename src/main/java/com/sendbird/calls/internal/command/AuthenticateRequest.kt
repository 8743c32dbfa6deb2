/*
 * POSTs to /v1/users/{userId}/login without a session token; a null accessToken is left out of the
 * body, and the answer is read as AuthenticateResponse.
 */
package com.sendbird.calls.internal.command

internal class AuthenticateRequest(
    private val appId: String,
    private val userId: String,
    private val accessToken: String?
) : ApiRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/users/$userId/login"
    override val payload = jsonOf("app_id" to appId, "access_token" to accessToken)
    override val isSessionTokenRequired = false
    override val responseClass = AuthenticateResponse::class.java
}
