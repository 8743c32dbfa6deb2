/*
 * POSTs to /v1/push/ack without a session token, carrying the push's tracking id, auth token, key
 * and iv under the keys shown.
 */
package com.sendbird.calls.internal.command

/**
 * Tells the server that a push payload reached this device.
 */
internal class PushAckRequest(
    trackingId: String,
    authToken: String,
    key: String,
    iv: String
) : ApiRequest() {
    override val method = HttpRequestMethod.POST
    override val url = "/v1/push/ack"
    override val payload = jsonOf("push_tracking_id" to trackingId, "auth_token" to authToken, "key" to key, "vier_key" to iv)
    override val isSessionTokenRequired = false
}
