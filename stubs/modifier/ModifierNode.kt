// Stand-in for Compose UI's Modifier.Node under an invented name: attached or not, and the next
// node of its chain.
package modifier

open class ModifierNode(val name: String, var isAttached: Boolean = true, var child: ModifierNode? = null) {
    override fun toString() = name
}
