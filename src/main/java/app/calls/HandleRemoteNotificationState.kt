/*
 * Remote notification handling: 0 when handled, 1 when it was not.
 */
package app.calls

/**
 * Sent over the channels as its code alone (see CallsMessageCodec).
 */
enum class HandleRemoteNotificationState(val code: Int) {
    HANDLED(0),
    NOT_HANDLED(1)
}
