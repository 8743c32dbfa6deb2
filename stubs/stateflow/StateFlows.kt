// Stand-ins for kotlinx-coroutines' MutableStateFlow() and asStateFlow() under invented names.
package stateflow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object StateFlows {
    @JvmStatic fun <T> mutable(value: T) = MutableStateFlow(value)
}

class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
