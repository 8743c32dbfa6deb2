// Stand-in for Compose material's bottom-sheet state (invented names): the panel's value and the
// controller that settles it; and a no-argument callback.
package sheet

enum class PanelValue { INITIAL, EXPANDED, HIDDEN }

class PanelState(var value: PanelValue) {
    fun settle(target: PanelValue): PanelValue {
        value = target
        return value
    }

    companion object {
        fun controllerOf(state: PanelState) = state
    }
}

fun interface NoArgCallback {
    fun invoke()
}
