// Stand-in for Compose's SlotWriter (runtime): writes groups into its table; s moves a group in
// from another table between e (begin insert) and j (end insert); f closes it.
package S

class E0_2(@JvmField val table: B0_2) {
    @JvmField var inserting = false

    fun insert(group: Any?) {
        table.groups.add(group)
    }

    fun e() {
        inserting = true
    }

    fun s(from: B0_2, index: Int) {
        check(inserting) { "Not inserting" }
        table.groups.add(from.groups.removeAt(index))
    }

    /** The group index of an anchor; k moves the writer to it. */
    fun c(anchor: d_2): Int = anchor.a
    @JvmField var current = 0
    fun k(index: Int) {
        current = index
    }

    fun j() {
        inserting = false
    }

    fun f() {
        table.y = false
    }
}
