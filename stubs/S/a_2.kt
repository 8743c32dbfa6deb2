// Stand-in for Compose's Applier (runtime): keeps the nodes b inserts; nothing is drawn.
package S

open class a_2 {
    /** The nodes inserted under the current node, in order. */
    @JvmField val inserted = ArrayList<Any?>()
    fun b(node: Any?) {
        inserted.add(node)
    }
}
