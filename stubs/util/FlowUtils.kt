// Stand-in for the payment SDK's state flow helpers (ui-core) under an invented name: state flows
// mapped or combined, their value computed from their sources' values.
package util

import app.state.FlowValueAdapter
import flow.ValueFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

object FlowUtils {
    @JvmStatic fun mapFlow(transform: (Any?) -> Any?, flow: StateFlow<*>): ValueFlow =
        FlowValueAdapter(flow.map { transform(it) }) { transform(flow.value) }

    @JvmStatic fun mapState(transform: (Any?) -> Any?, flow: StateFlow<*>): ValueFlow = mapFlow(transform, flow)

    @JvmStatic fun stateOf(value: Any?): ValueFlow = MutableStateFlow(value)

    @JvmStatic fun combineWith(first: StateFlow<*>, second: StateFlow<*>, transform: (Any?, Any?) -> Any?): ValueFlow =
        FlowValueAdapter(combine(first, second) { a, b -> transform(a, b) }) { transform(first.value, second.value) }

    @JvmStatic fun combineAll(first: StateFlow<*>, transform: (Any?, Any?, Any?, Any?) -> Any?, second: StateFlow<*>, third: StateFlow<*>,
        fourth: StateFlow<*>): ValueFlow =
        FlowValueAdapter(combine(first, second, third, fourth) { a, b, c, d -> transform(a, b, c, d) }) {
            transform(first.value, second.value, third.value, fourth.value)
        }
}
