// Stand-in for a merged handler (invented name): kind 7 marks the popup shown.
package handlers

class Handler(val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        (target as? material.PopupState)?.shown = true
    }
}
