// Stand-in for Compose's SnapshotMutableState (runtime): a value and its mutation policy.
package app.snapshot

class SnapshotValue(@JvmField val value: Any?, private val policy: S.Y_2) {
    fun policy() = policy
    override fun toString() = "MutableState(value=$value)"
}
