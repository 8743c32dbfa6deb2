// Stand-in for the payment SDK's card brand detection (obfuscated name): q the brands whose number
// prefixes the number starts with.
package Z5

object e_2 {
    @JvmStatic fun q(number: String): List<e9.m> = e9.m.values().filter { brand -> brand.prefixes.any { number.startsWith(it) } }
}
