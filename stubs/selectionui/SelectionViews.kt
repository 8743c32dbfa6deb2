// Stand-in for the payment SDK's selection composable (invented name): emits its node with the
// selection the flow holds.
package selectionui

object SelectionViews {
    fun selectionContent(flow: flows.MutableSelectionFlow, enabled: Boolean, composer: runtime.Composer, changed: Int) =
        composer.emit("Selection", "${flow.value}" + if (enabled) "" else " disabled")
}
