// Stand-in for Compose's Modifier.Element (ui), type only.
package modifier

interface ModifierElement

/** Compose's Modifier under the names some files use. */
typealias UiModifier = ui.Modifier

object EmptyModifier {
    @JvmField val INSTANCE = ui.Modifier()
}

object Alignments {
    @JvmField val rowAlignment: Any = "Top"
    @JvmField val columnAlignment: Any = "Start"
    @JvmField val boxAlignment: Any = "TopStart"
}
