// Stand-in for a toggle's state under an invented name.
package toggles

import kotlinx.coroutines.flow.MutableStateFlow

class ToggleState(checked: Any?) {
    val checked = MutableStateFlow(checked)
}
