// Stand-in for Financial Connections' pane body and OTP code input under an invented name.
package panes

object PaneContents {
    @JvmStatic fun paneBody(model: model.PaneModel, load: loading.LoadState, onClick: links.ClickHandler, onEvent: handlers.EventHandler,
        query: query.QueryState, composer: runtime.Composer, changed: Int) = composer.emit("PaneBody", "${model.title} ${load.name} '${query.query}'")

    @JvmStatic fun codeInput(enabled: Boolean, element: elements.OTPElement, style: Any?, a: Float, b: Float, placeholder: String,
        focus: focusing.FocusRequest, composer: runtime.Composer, changed: Int, defaults: Int) =
        composer.emit("CodeInput", "${element.length} digits '${element.code}'" + if (enabled) "" else " disabled")
}