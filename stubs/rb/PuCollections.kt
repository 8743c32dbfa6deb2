// kotlin-stdlib's list builder under an obfuscated name: n0 an array as a list.
package rb

object l_2 {
    @JvmStatic fun n0(array: Array<out Any?>): List<Any?> = array.toList()
}
