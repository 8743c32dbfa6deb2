// Stand-in for the payment SDK's readable and writable states under invented names: state flows.
package state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias ReadableState = StateFlow<Any?>

class WritableState<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun setState(value: T) {
        this.value = value
    }
}
