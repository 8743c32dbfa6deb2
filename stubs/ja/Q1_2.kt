// Stand-in for a payment-sheet model (payment SDK, obfuscated name).
package ja

data class Q1_2(val name: String)
