// kotlin-stdlib's array-as-list helper under an obfuscated name.
package rb

object l_2 {
    @JvmStatic fun n0(array: Array<out Any?>): List<Any?> = array.toList()
}
