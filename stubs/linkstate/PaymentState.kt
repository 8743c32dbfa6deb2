// Stand-in for the bank-account authorisation screen's state (payment SDK, Financial
// Connections, invented names): its intent, progress, error, status and payload.
package linkstate

data class Intent(val url: String)

enum class ProcessingStatus { INITIAL, INTERMEDIATE_DEEPLINK, COMPLETE }

data class ResultState(val result: Any?)

data class DeeplinkPayload(val url: String)

data class PaymentState(
    val intent: Intent?, val inProgress: Boolean, val error: Any?, val status: ProcessingStatus?, val payload: Any?,
) {
    companion object {
        /** copy with the caller's default mask: a set bit keeps that field (intent 1, inProgress 2, error 4, status 8, payload 16), the rest take the values given. */
        fun copyWith(state: PaymentState, inProgress: Boolean, error: Any?, status: ProcessingStatus?, payload: Any?, defaults: Int) = state.copy(
            inProgress = if (defaults and 2 != 0) state.inProgress else inProgress, error = if (defaults and 4 != 0) state.error else error,
            status = if (defaults and 8 != 0) state.status else status, payload = if (defaults and 16 != 0) state.payload else payload,
        )
    }
}
