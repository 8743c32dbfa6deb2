// Stand-in for the payment SDK's content wrapper composable (invented name): emits its node.
package wrapperui

object WrapperViews {
    fun wrapper(enabled: Boolean, content: app.compose.ui.ContentLambda, composer: runtime.Composer, changed: Int) =
        composer.emit("Wrapper", if (enabled) "enabled" else "disabled")
}
