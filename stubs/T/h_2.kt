// Stand-in for Compose's MutableVector (runtime): t the array, v the size.
package T

class h_2<E> {
    @JvmField var t: Array<E?> = arrayOfNulls<Any?>(16) as Array<E?>
    @JvmField var v = 0

    fun b(element: E) {
        if (v == t.size) t = t.copyOf(v * 2)
        t[v++] = element
    }

    fun k() = v == 0

    fun l() = v != 0

    fun n(index: Int): E {
        val element = t[index]!!
        System.arraycopy(t, index + 1, t, index, v - index - 1)
        t[--v] = null
        return element
    }
}
