// Stand-in for a screen's state flow (payment SDK, invented name).
package flows

class ObservableFlow(initial: Any?) : kotlinx.coroutines.flow.MutableStateFlow<Any?> by kotlinx.coroutines.flow.MutableStateFlow(initial)
