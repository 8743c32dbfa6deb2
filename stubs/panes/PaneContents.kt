// Stand-in for Financial Connections' OTP code input under an invented name.
package panes

object PaneContents {
    @JvmStatic fun codeInput(enabled: Boolean, element: elements.OTPElement, style: Any?, a: Float, b: Float, placeholder: String,
        focus: focusing.FocusRequest, composer: runtime.Composer, changed: Int, defaults: Int) =
        composer.emit("CodeInput", "${element.length} digits '${element.code}'" + if (enabled) "" else " disabled")
}
