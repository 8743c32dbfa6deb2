// Stand-in for material's TopAppBar: emits a TopAppBar node, then its navigation icon, title and
// actions.
package O

object D_2 {
    @JvmStatic fun c(title: Any?, modifier: ui.Modifier?, navigationIcon: Any?, actions: Any?, background: Long, content: Long, elevation: Float, composer: S.w_2, changed: Int, defaults: Int) {
        // The colours and elevation are ignored here. Material's TopAppBar draws the bar with
        // them.
        composer.emit("TopAppBar", modifier)
        composer.content(navigationIcon)
        composer.content(title)
        composer.content(actions, "RowScope")
    }
}
