/*
 * Each request subclass overrides method and url, and may override the payload, whether a session
 * token is needed, a short-lived token and the response type; CommandFactory reads responseClass
 * to parse the answer.
 */
package com.sendbird.calls.internal.command

/**
 * A request sent over HTTP. For GET the payload is a query string; for the other methods a JSON
 * body.
 */
abstract class ApiRequest : Command() {
    enum class HttpRequestMethod { GET, POST, PUT, DELETE }

    internal abstract val method: HttpRequestMethod
    internal abstract val url: String
    internal open val payload: String = ""
    internal open val isSessionTokenRequired: Boolean = true
    internal open val shortLivedToken: String? = null

    /**
     * The type the server's answer is read as; null when no answer is read.
     */
    internal open val responseClass: Class<out ApiResponse>? = ApiResponse::class.java

    override fun toString(): String = "${javaClass.simpleName}($method $url)"
}
