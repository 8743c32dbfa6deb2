// Stand-in for Compose's global snapshot bookkeeping (runtime): the lock and the open snapshots' ids.
package snapshot

object GlobalSnapshots {
    @JvmField val lock = Any()
    @JvmField var openIds = IdSet()
}
