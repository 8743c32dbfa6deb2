// Stand-in for Compose UI's pending-invalidation queues under invented names: layout nodes and
// modifier nodes queued with their states.
package invalidation

import layout.DrawNode
import modifier.ModifierNode

/** A growable array (Compose's MutableVector). */
class NodeVector {
    var content = arrayOfNulls<Any?>(16)
    var size = 0

    fun add(value: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = value
    }

    fun clear() {
        content.fill(null)
        size = 0
    }
}

class NodeState(val name: String)

class InvalidationManager {
    var scheduled = true
    val pendingLayoutNodes = NodeVector()
    val pendingLayoutNodeStates = NodeVector()
    val pendingNodes = NodeVector()
    val pendingNodeStates = NodeVector()

    companion object {
        /** Adds the draw nodes of the chain from the node on to the set. */
        @JvmStatic
        fun invalidate(node: ModifierNode, state: NodeState, nodes: HashSet<DrawNode>) {
            var next: ModifierNode? = node
            while (next != null) {
                if (next is DrawNode && next.isAttached) nodes.add(next)
                next = next.child
            }
        }
    }
}
