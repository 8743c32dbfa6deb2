// Stand-in for the payment SDK's string replacement (obfuscated name): a marker and its replacement text.
package E7

data class a_2(@JvmField val a: String, @JvmField val b: String)
