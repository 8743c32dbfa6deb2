// Stand-in for a crash reporter's custom keys map under an invented name: at most 64 keys, keys
// and values cut to the given length.
package keyvalues

class KeyValueMap(val maxLength: Int) {
    val keys = HashMap<String, String>()

    /** Sets the key's value; false when nothing changed or the map is full. */
    @Synchronized
    fun update(key: String?, value: String?): Boolean {
        val name = requireNotNull(key) { "Custom attribute key must not be null." }.trim().take(maxLength)
        val text = value?.trim()?.take(maxLength) ?: ""
        if (keys[name] == text || (name !in keys && keys.size >= 64)) return false
        keys[name] = text
        return true
    }
}
