/*
 * Creates a G.n for owner, passes it to F0 and keeps it, then returns that same node as parent
 * data whatever parentData it receives.
 */
package ui.scroll

import x0.d0_2

class ScrollStateNode(owner: A.B_2) : x0.n(), d0_2 {
    val delegateNode: G.n

    init {
        val node = G.n(owner)
        F0(node)
        delegateNode = node
    }

    override fun R0.b_2.g0(parentData: Any?): Any? {
        return delegateNode
    }
}
