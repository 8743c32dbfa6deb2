// Stand-in for Compose's Modifier.semantics (ui, invented name): adds semantics to the chain.
package semantics

import ui.Modifier

object Semantics {
    /**
     * Ignores the merge flag and properties; Compose runs the block into the node's configuration.
     */
    fun modifier(modifier: Modifier, mergeDescendants: Boolean, properties: Any?) = modifier.then("semantics")
}
