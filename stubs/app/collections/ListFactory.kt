// Stand-in for kotlin-stdlib's listOf(vararg) under an invented name.
package app.collections

object ListFactory {
    @JvmStatic
    fun listOf(vararg elements: Any?): List<Any?> = elements.asList()
}
