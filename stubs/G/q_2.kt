// Stand-in for Compose's hit path root (NodeParent, kind 1) and lazy list prefetch state (kind 0)
// under one obfuscated name.
package G

import collection.NodeVector
import s0.g_2

open class q_2(val kind: Int) {
    @JvmField val a = NodeVector()

    /** The prefetcher of a lazy list, when one is attached. */
    @JvmField var prefetcher: Any? = null

    /** Builds the event's view for the children: true when any pointer changed. */
    fun a(changes: Map<*, *>, coordinates: Any?, event: Any?, inBounds: Boolean) = changes.isNotEmpty()

    /** After dispatch: children without a pointer of the event leave the path. */
    fun b(event: Any?) {
        for (index in a.size - 1 downTo 0) if ((a.content[index] as g_2).c.size == 0) {
            System.arraycopy(a.content, index + 1, a.content, index, a.size - index - 1)
            a.size--
        }
    }

    override fun toString() = "Root($a)"
}
