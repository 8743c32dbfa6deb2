// Stand-in for the payment SDK's selection state flow (invented name).
package flows

class MutableSelectionFlow(initial: Any?) : kotlinx.coroutines.flow.MutableStateFlow<Any?> by kotlinx.coroutines.flow.MutableStateFlow(initial)
