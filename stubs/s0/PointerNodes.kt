// Stand-in for Compose's hit path node and pointer id under obfuscated names: a node's pointer ids
// and children; dispatching hands an event on to the node while one of its pointers takes part.
package s0

import collection.NodeVector

@JvmInline
value class v_2(val value: Long)

open class g_2(@JvmField val b: Any?) : G.q_2(2) {
    @JvmField val c = NodeVector()
    @JvmField var h = false

    /** Whether a change of one of this node's pointers is in the event; children follow. */
    open fun g(changes: Map<*, *>, coordinates: Any?, event: Any?, inBounds: Boolean): Boolean {
        val hit = (0 until c.size).any { changes.containsKey((c.content[it] as v_2).value) }
        var dispatched = hit
        for (index in 0 until a.size) dispatched = (a.content[index] as g_2).g(changes, coordinates, event, inBounds) || dispatched
        return dispatched
    }

    /** Clean-up after dispatch: pointers that are no longer down leave the node. */
    open fun f(event: Any?): Boolean {
        // Drops no pointer ids and returns false; Compose's clean-up removes the ids of pointers
        // that went up.
        h = false
        return false
    }

    override fun toString() = "Node($b, ids=${(0 until c.size).map { (c.content[it] as v_2).value }}, children=$a)"
}
