// Stand-in for Glide's model cache (an LRU cache of a fixed size) under an invented name.
package pool

class Cache(val maxSize: Int) : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > maxSize
}
