// Stand-in for Compose's Modifier.semantics (ui, invented name) as the popup calls it.
package semantics

object SemanticsModifiers {
    /**
     * Ignores merge and properties; Compose applies both to the node's semantics.
     */
    fun semantics(modifier: ui.Modifier, merge: Boolean, properties: Any?) = modifier.then("semantics")
}
