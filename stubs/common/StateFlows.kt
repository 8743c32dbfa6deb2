// Stand-in for the payment SDK's state flow helpers (ui-core) under invented names.
package common

import app.state.FlowValueAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/** A state flow that always holds the value. */
fun <T> stateFlowOf(value: T): StateFlow<T> = MutableStateFlow(value)

/** The two state flows combined, its value computed from theirs. */
fun <A, B, R> combineAsStateFlow(first: StateFlow<A>, second: StateFlow<B>, transform: (A, B) -> R): StateFlow<R> =
    FlowValueAdapter(combine(first, second, transform)) { transform(first.value, second.value) }
