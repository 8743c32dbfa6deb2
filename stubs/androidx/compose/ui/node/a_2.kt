// Stand-in for Compose UI's LayoutNode under an obfuscated name: its modifier chain (P) and its
// layout delegate (Q), and Q() that asks for a new measure.
package androidx.compose.ui.node

import modifier.ModifierNode

class a_2(head: ModifierNode) {
    @JvmField val P = NodeChain(head)
    @JvmField val Q = LayoutDelegate()

    fun Q() {
        Q.measurePending = true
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
