// Stand-ins for a Stripe screen's choice events (invented names).
package events

data class ChoiceState(@JvmField val value: Any?)
data class ChoiceMade(val value: Any?)

fun interface EventSink {
    fun handle(event: Any?)
}
