// Stand-in for Compose UI's LayoutNode under an obfuscated name: its modifier chain (P: head and
// tail), its layout delegate (Q) and Q() that asks for a new measure; U sets its density; r() is its parent.
package androidx.compose.ui.node

import modifier.ModifierNode

open class a_2(head: ModifierNode) {
    constructor() : this(ModifierNode("head"))

    @JvmField val P = NodeChain(head)
    @JvmField val Q = LayoutDelegate()
    @JvmField var density: Any? = null
    private var parent: a_2? = null

    fun Q() {
        Q.measurePending = true
    }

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

    /** The semantics configuration, when the node has one. */
    @JvmField var config: Any? = null
    fun o(): Any? = config

    class NodeChain(@JvmField var head: ModifierNode) {
        @JvmField var tail: Any? = null
        /** The semantics chain's head node. */
        @JvmField var f: d0.k_2? = null
    }

    class LayoutDelegate {
        @JvmField var measurePending = false
        @JvmField val measurePass = Pass()
        @JvmField var lookaheadPass: Pass? = null
    }

    class Pass {
        @JvmField var childDelegatesDirty = false
    }

    companion object {
        /** The layout node of each modifier node. */
        @JvmField val owners = HashMap<Any?, a_2>()
    }
}
