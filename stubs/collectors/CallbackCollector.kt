// Stand-in for the compiled form of kotlinx.coroutines' collect { } (invented name): a flow
// collector that hands each value to a suspend callback.
package collectors

import kotlinx.coroutines.flow.FlowCollector

class CallbackCollector(val callback: suspend (Any?) -> Unit, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = callback(value)
}
