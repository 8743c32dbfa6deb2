// Stand-in for the payment SDK's dropdown selection controller under an invented name.
package selection

class SelectionController(expanded: Boolean) {
    @JvmField val expandedState = runtime.FlowCell(expanded)
}
