// Stand-in for a crash reporter's metadata store under an invented name: holds the keys written.
package metadata

class MetadataStore(val workers: Any) {
    /** The key maps written, in order. */
    val written = ArrayList<Map<String, String>>()

    @Synchronized
    fun writeKeys(keys: Map<String, String>) {
        written.add(keys)
    }
}
