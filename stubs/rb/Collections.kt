// kotlin-stdlib's set and list plus under the obfuscated names the code uses.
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
}
