// Stand-in for the payment SDK's combineAsStateFlow and its combining lambda under obfuscated names.
package B9

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The flows' current values, as a list. */
class h_2(private val flows: Array<StateFlow<*>>, kind: Int) : StateFlow<List<Any?>> {
    override val value get() = flows.map { it.value }
    override val replayCache get() = listOf(value)
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<Any?>>): Nothing =
        MutableStateFlow(value).collect(collector)
}

/** Turns the combined values into the flag that all fields are complete (no null value). */
class j_2(val kind: Int, val flows: List<*>) : (Any?) -> Any? {
    override fun invoke(values: Any?): Any? = (values as List<*>?).orEmpty().all { it != null }
}
