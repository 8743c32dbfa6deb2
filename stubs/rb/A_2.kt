// Stand-in for Kotlin's map plus, under the name the code uses.
package rb

object A_2 {
    @JvmStatic fun <K, V> m0(first: Map<K, V>, second: Map<K, V>): Map<K, V> = first + second
    @JvmStatic fun <K, V> i0(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
