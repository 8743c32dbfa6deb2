/*
 * SDK initialization outcome: 0 on success, 1 on failure.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class InitializeState(val code: Int) {
    SUCCESS(0),
    FAILURE(1)
}
