// Stand-in for Compose UI's LayoutNode under an obfuscated name: its modifier chain (P), its layout
// delegate (Q) and Q() that asks for a new measure; U sets its density.
package androidx.compose.ui.node

import modifier.ModifierNode

open class a_2(head: ModifierNode) {
    constructor() : this(ModifierNode("head"))

    @JvmField val P = NodeChain(head)
    @JvmField val Q = LayoutDelegate()
    @JvmField var density: Any? = null

    fun Q() {
        Q.measurePending = true
    }

    fun U(value: Any?) {
        density = value
    }

    class NodeChain(@JvmField val head: ModifierNode)

    class LayoutDelegate {
        @JvmField var measurePending = false
        @JvmField val measurePass = Pass()
        @JvmField var lookaheadPass: Pass? = null
    }

    class Pass {
        @JvmField var childDelegatesDirty = false
    }
}
