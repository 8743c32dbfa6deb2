// Stand-in for Compose's SemanticsPropertyKey (ui): a named key.
package semantics

class SemanticsPropertyKey(@JvmField val name: String) {
    /** The property delegate's setter: sets this key on the receiver. */
    fun setValue(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, property: Any?, value: Any?) = receiver.set(this, value)

    override fun toString() = name
}
