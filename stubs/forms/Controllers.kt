// Stand-in for the payment SDK's form controllers (toggle, focus, list, text field) and the
// bring-into-view task under invented names.
package forms

import elements.FieldType
import runtime.FlowCell

class ToggleController(checked: Boolean) {
    @JvmField val checkedState = FlowCell(checked)
}

class FocusController {
    @JvmField val focusedState = FlowCell(false)
}

class Items(private val items: List<Any?>) {
    fun itemAt(index: Int) = items[index]
}

class ListController(items: List<Any?>) {
    @JvmField val items = Items(items)
}

/** A text field: its type, value and focus. */
class TextFieldController(private val type: FieldType?) {
    var value = ""
    var focused = false
    fun fieldType() = type
    fun onValueChange(text: String) {
        value = text
    }

    fun onFocusChange(hasFocus: Boolean) {
        focused = hasFocus
    }
}

/** Brings the requester's view into view. */
class RevealTask(private val requester: relocation.ViewRequester, continuation: Any?) : concurrency.Task {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) = requester.bringIntoView()
}
