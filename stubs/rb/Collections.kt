// kotlin-stdlib's set and list helpers (plus, take, last, collectionSizeOrDefault, emptyList,
// emptySet) under the obfuscated names the code uses.
package rb

object n {
    /** listOfNotNull(elements) */
    @JvmStatic @JvmName("listOf") fun X(elements: Array<out kotlinx.coroutines.flow.StateFlow<*>?>): List<Any?> = elements.filterNotNull()

    @JvmStatic fun X(sets: Array<out Set<*>?>): Set<Any?> = sets.filterNotNull().flatMapTo(LinkedHashSet()) { it }
}

object m {
    @JvmStatic fun J0(iterable: Iterable<*>): List<Any?> = iterable.toList()

    @JvmStatic fun x0(iterable: Iterable<*>): Any? = iterable.lastOrNull()

    @JvmStatic fun A0(first: Iterable<*>, second: Iterable<*>): List<Any?> = first.toList() + second
    @JvmStatic fun G0(list: Iterable<*>, count: Int): List<Any?> = list.take(count)
    @JvmStatic fun w0(list: List<*>): Any? = list.last()
}

object o_2 {
    /** collectionSizeOrDefault */
    @JvmStatic fun b0(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default
}

object u_2 {
    @JvmField val t: List<Any?> = emptyList()
}

object w_2 {
    @JvmField val t: Set<Any?> = emptySet()
}
