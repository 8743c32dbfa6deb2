// kotlin-stdlib's collectionSizeOrDefault (internal to the library, so callers can't name it) under
// the obfuscated name the code uses.
package rb

object o_2 {
    /** collectionSizeOrDefault */
    @JvmStatic fun b0(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default
}
