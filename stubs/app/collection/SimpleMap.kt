// Stand-in for androidx.collection.SimpleArrayMap under an invented name.
package app.collection

/** A map; only removal is used here. */
interface SimpleMap<K, V> {
    /** Removes the key's entry and returns its value, or null if there was none. */
    fun remove(key: K): V?
}
