// Stand-in for Play services' precondition checks under an obfuscated name.
package Q3

object A_2 {
    @JvmStatic
    fun i(value: Any?): Any = value ?: throw NullPointerException("null reference")
}
