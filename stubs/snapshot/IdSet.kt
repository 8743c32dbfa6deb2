// Stand-in for Compose's SnapshotIdSet (runtime): an immutable set of snapshot ids.
package snapshot

data class IdSet(val ids: Set<Int> = emptySet()) {
    fun add(id: Int) = IdSet(ids + id)
}
