// Stand-ins for Compose's minimum interactive size modifier and the helper that chains modifiers
// (ui, invented names).
package app.compose.ui2

import ui.Modifier

object SizeModifier {
    val DEFAULT = Modifier(listOf("minimumInteractiveComponentSize"))
}

object ComposeHelpers {
    fun wrap(base: Modifier, size: Modifier, modifier: Modifier) = base.then(size).then(modifier)
}
