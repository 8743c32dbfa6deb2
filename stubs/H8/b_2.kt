// Stand-in for a Stripe result wrapper (obfuscated name): the value it holds.
package H8

data class b_2(val value: Any?)
