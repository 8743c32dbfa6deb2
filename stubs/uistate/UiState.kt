// Stand-ins for UI states under invented names: an activation flag, and a callback waiting to run.
package uistate

import kotlinx.coroutines.flow.MutableStateFlow

class ActivationState {
    val active = MutableStateFlow(false)
}

class PendingInvocation(val callback: () -> Any?) {
    var invoked = false
}
