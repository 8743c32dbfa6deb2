// Stand-in for Kotlin's emptyList, under the name the code uses: t.
package rb

object v_2 {
    @JvmField val t: List<Any?> = emptyList()
}
