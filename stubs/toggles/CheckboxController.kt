// Stand-in for the payment SDK's checkbox field controller under an invented name.
package toggles

class CheckboxController(checked: Boolean) {
    @JvmField val checkedState = runtime.FlowCell(checked)
}
