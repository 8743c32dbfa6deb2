// Stand-in for Compose's DelegatingNode, the chain's tail node and the node helpers (ui) under
// invented names.
package delegation

import androidx.compose.ui.node.a_2
import collection.NodeVector
import modifier.ModifierNode

open class DelegatingNode(kindSet: Int) : ModifierNode(kindSet) {
    @JvmField var delegate: ModifierNode? = null
}

class TailNode : ModifierNode(0)

object DelegatableNodes {
    /** The layout node a node belongs to. */
    @JvmStatic
    fun requireLayoutNode(node: Any?): a_2 = a_2.owners[node] ?: throw IllegalStateException("Cannot obtain node coordinator")

    /** The last node pushed, or null when there is none. */
    @JvmStatic
    fun pop(stack: NodeVector?): ModifierNode? =
        if (stack == null || stack.size == 0) null else stack.content[--stack.size] as ModifierNode
}
