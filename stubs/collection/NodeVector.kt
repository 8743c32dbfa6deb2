// Stand-in for Compose's MutableVector (an array and its size) under invented and obfuscated member
// names: content/t, size/v, add/b, contains/i.
package collection

class NodeVector {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0
    val t get() = content
    val v get() = size

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }

    fun b(element: Any?) = add(element)
    fun i(element: Any?) = (0 until size).any { content[it] == element }
    override fun toString() = content.take(size).toString()
}
