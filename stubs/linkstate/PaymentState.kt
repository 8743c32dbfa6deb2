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
        /** copy with the caller's default mask; the four values given replace the state's. */
        fun copyWith(state: PaymentState, inProgress: Boolean, error: Any?, status: ProcessingStatus?, payload: Any?, defaults: Int) =
            state.copy(inProgress = inProgress, error = error, status = status, payload = payload)
    }
}
