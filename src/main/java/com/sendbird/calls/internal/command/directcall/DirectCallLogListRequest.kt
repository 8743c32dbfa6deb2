/*
 * Requests one page of a user's call logs with a GET.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.DirectCallRequest

/**
 * One page of the user's call logs, newest first; token picks the page after the last one.
 */
internal class DirectCallLogListRequest(userId: String, limit: Int, token: String?) : DirectCallRequest() {
    override val method = HttpRequestMethod.GET
    override val url = "/v1/users/$userId/direct_calls"
    /**
     * The payload here is a query string, not JSON. For example, limit 20 with token "abc" gives
     * "limit=20&token=abc", while a null token is dropped by listOfNotNull and leaves "limit=20".
     */
    override val payload = listOfNotNull("limit=$limit", token?.let { "token=$it" }).joinToString("&")
    override val responseClass = DirectCallLogListResponse::class.java
}
