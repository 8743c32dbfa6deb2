// Stand-in for Financial Connections' text field view under an invented name.
package fields

import runtime.Composer

object FieldViews {
    @JvmStatic fun view(enabled: Boolean, options: textlayout.TextOptions, state: textfield.InputState, composer: Composer, changed: Int) =
        composer.emit("TextField", "${options.label}=${state.text}" + if (enabled) "" else " disabled")
}
