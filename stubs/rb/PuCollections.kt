// kotlin-stdlib's list builders under an obfuscated name: n0 an array as a list, p0 listOf.
package rb

object l_2 {
    @JvmStatic fun n0(array: Array<out Any?>): List<Any?> = array.toList()
    @JvmStatic fun p0(vararg items: Any?): List<Any?> = items.toList()
}
