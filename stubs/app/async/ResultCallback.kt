// Stand-in for Flutter's BasicMessageChannel.Reply<Any?> role under an invented name (deliver = reply).
package app.async

/** Receives the reply to a message sent to Flutter. */
interface ResultCallback {
    fun deliver(obj: Any?)
}
