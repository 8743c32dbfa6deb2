// Stand-in for kotlin-stdlib's setOf(element) under an obfuscated name.
package c7

object f_2 {
    @JvmStatic fun P(element: Any?): Set<Any?> = setOf(element)
}
