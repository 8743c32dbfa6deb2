// Stand-in for a Stripe screen's event sink, type only.
package app.events

fun interface EventSink {
    fun handle(event: Any?)
}
