// Stand-ins for the payment SDK's networking under invented names: the analytics session, request
// options and the analytics executor (the payment server is a host: nothing is sent).
package networking

import java.util.UUID

object AnalyticsSession {
    @JvmStatic var sessionId: UUID? = null
}

data class ApiRequestOptions(val kind: Int, val apiKey: String, val stripeAccount: String?)

class AnalyticsRequestExecutor
