// Stand-in for the payment sheet's top bar icons (Stripe's composable singletons): a back arrow for
// the dispatcher's button, a close cross for the callback's; each emits an Icon node.
package app.compose.ui

object AppBarButtonContents {
    @JvmField val dispatcherIcon: (S.w_2, Int) -> Unit = { composer, _ -> composer.emit("Icon", "back") }
    @JvmField val callbackIcon: (S.w_2, Int) -> Unit = { composer, _ -> composer.emit("Icon", "close") }
}
