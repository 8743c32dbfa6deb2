// Stand-in for Compose's SemanticsConfiguration (ui): the properties a node has set.
package semantics

class SemanticsScope : androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    private val values = LinkedHashMap<SemanticsPropertyKey, Any?>()

    /**
     * Always overwrites; Compose merges a repeated accessibility action's label and action.
     */
    override operator fun set(key: SemanticsPropertyKey, value: Any?) {
        values[key] = value
    }

    fun contains(key: SemanticsPropertyKey) = values.containsKey(key)

    operator fun get(key: SemanticsPropertyKey): Any? = if (contains(key)) values[key] else throw IllegalStateException("Key not present: $key")

    override fun toString() = values.toString()
}
