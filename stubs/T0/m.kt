// Stand-in for Compose's AndroidView (ui-viewbinding) under an obfuscated name: makes the view with
// the factory, updates it and records its tag.
package T0

object m {
    @JvmStatic fun b(factory: (Any?) -> Any?, modifier: ui.Modifier?, update: (Any?) -> Any?, composer: S.w_2, changed: Int) {
        val view = factory(composer.l(app.compose.ui2.H_2.b)) as android.view.View
        update(view)
        composer.emit("AndroidView", "${view.tag}" + if (view.isEnabled) "" else " disabled")
    }
}
