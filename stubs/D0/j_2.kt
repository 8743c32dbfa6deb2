// Stand-in for Compose's SemanticsPropertyReceiver (ui): i sets a property.
package D0

class j_2 {
    @JvmField val properties = LinkedHashMap<Any?, Any?>()

    fun i(key: Any?, value: Any?) {
        properties[key] = value
    }
}
