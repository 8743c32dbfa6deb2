// Stand-in for Compose's LayoutNode (ui, obfuscated name): U sets its density; its chain of
// modifier nodes (P: head and tail) and its parent r().
package androidx.compose.ui.node

import modifier.ModifierNode

open class a_2() {
    @JvmField var density: Any? = null
    @JvmField val P = Chain()
    private var parent: a_2? = null

    fun U(value: Any?) {
        density = value
    }

    /** A layout node under parent whose chain holds nodes, outermost first. */
    constructor(parent: a_2?, nodes: List<ModifierNode>) : this() {
        this.parent = parent
        val tail = delegation.TailNode()
        P.tail = tail
        var previous: ModifierNode = tail
        for (node in nodes.reversed()) {
            previous.parent = node
            node.child = previous
            previous = node
            owners[node] = this
        }
        P.head = previous
        var aggregate = 0
        var node: ModifierNode? = tail
        while (node != null) {
            aggregate = aggregate or node.kindSet
            node.aggregateChildKindSet = aggregate
            node = node.parent
        }
    }

    fun r(): a_2? = parent

    class Chain {
        @JvmField var head: Any? = null
        @JvmField var tail: Any? = null
    }

    companion object {
        /** The layout node of each modifier node. */
        @JvmField val owners = HashMap<Any?, a_2>()
    }
}
