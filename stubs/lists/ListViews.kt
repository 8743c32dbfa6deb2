// Stand-in for Financial Connections' list view under an invented name.
package lists

object ListViews {
    @JvmStatic fun items(modifier: ui.Modifier, items: List<*>, enabled: Boolean, composer: runtime.Composer, changed: Int) =
        composer.emit("List", items.joinToString(", ") + if (enabled) "" else " disabled")
}
