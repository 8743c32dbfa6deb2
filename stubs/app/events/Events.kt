// Stand-ins for Firebase's event and its subscriber under invented names.
package app.events

data class Event(val type: String, val payload: Any?)

fun interface EventSubscriber {
    fun onEvent(event: Event)
}
