// kotlin-stdlib's set and list plus under the obfuscated names the code uses.
package rb

object n {
    @JvmStatic fun X(sets: Array<out Set<*>?>): Set<Any?> = sets.filterNotNull().flatMapTo(LinkedHashSet()) { it }
}

object m {
    @JvmStatic fun A0(first: Iterable<*>, second: Iterable<*>): List<Any?> = first.toList() + second
}
