// Stand-in for Compose's snapshot state object (runtime): a value and its mutation policy. No
// snapshots are isolated; a write is seen at once.
package S

class SnapshotState<T>(private var current: T, private val policy: Y_2) : runtime.MutableCell<T>, f0_2 {
    override var value: T
        get() = current
        set(v) {
            if (!policy.equivalent(current, v)) current = v
        }

    override fun f(): Int = current as Int

    fun policy(): Y_2 = policy

    override fun toString() = "State($current)"
}
