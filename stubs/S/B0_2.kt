// Stand-in for Compose's SlotTable (runtime): its groups in order; y is true while a writer is open.
package S

class B0_2(@JvmField val groups: MutableList<Any?> = ArrayList()) {
    @JvmField var y = false

    /**
     * A second writer may open here; Compose's SlotTable.openWriter throws while a writer is open.
     */
    fun g(): E0_2 {
        y = true
        return E0_2(this)
    }
}
