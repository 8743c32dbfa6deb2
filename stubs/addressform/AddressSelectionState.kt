// Stand-in for the address element's dropdown state (payment SDK, invented name): its options and
// the selected index, a state flow that updateState sets (kotlinx.coroutines' StateFlowImpl form:
// expected value, new value).
package addressform

import kotlinx.coroutines.flow.MutableStateFlow

class SelectedIndex(initial: Int?) {
    val flow = MutableStateFlow(initial)
    fun updateState(expected: Any?, value: Any?): Boolean {
        if (expected != null && flow.value != expected) return false
        flow.value = value as Int?
        return true
    }
}

class AddressSelectionState(val options: List<String>, initial: Int? = null) {
    val selectedIndex = SelectedIndex(initial)
}
