// Stand-in for Compose's lazy list item info and item provider under invented names.
package lazylist

data class ItemInfo(@JvmField val index: Int)

class ItemProvider(private val keys: List<Any?>) {
    fun itemCount() = keys.size
    fun getKey(index: Int) = keys[index]
}
