// Stand-in for Compose's Snapshot (runtime): its id and the ids it sees as invalid.
package snapshot

open class StateSnapshot(private val id: Int, @JvmField val invalid: IdSet) {
    fun id() = id

    override fun toString() = "snapshot $id"
}
