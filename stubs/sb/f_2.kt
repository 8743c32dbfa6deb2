// Stand-in for Kotlin's MapBuilder, under the name the code uses: c() builds the map.
package sb

class f_2<K, V> : LinkedHashMap<K, V>() {
    fun c(): Map<K, V> = LinkedHashMap(this)
}
