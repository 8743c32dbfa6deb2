// Stand-in for Compose's MutableState (runtime), under the name the code uses.
package state

class SnapshotValue(@JvmField var value: Any?) {
    override fun toString() = "State($value)"
}
