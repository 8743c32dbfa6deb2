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

/** Financial Connections' bottom sheet defaults and scaffold under invented names. */
class SheetDefaults private constructor() {
    companion object {
        @JvmField val INSTANCE = SheetDefaults()
    }
}

object SheetScaffold {
    @JvmField val spacing = 16f

    /** The sheet's list: records its node (entries, loading), then its row content. */
    @JvmStatic fun content(onEvent: Any?, modifier: ui.Modifier, a: Any?, b: Any?, hasEntries: Boolean, loading: Boolean, rowContent: Any?,
        composer: runtime.Composer, changed: Int, defaults: Int) {
        composer.emit("AccountList", "entries=$hasEntries loading=$loading")
        @Suppress("UNCHECKED_CAST")
        (rowContent as (Any?, Any?, Any?) -> Any?).invoke(null, composer, 0)
    }
}
