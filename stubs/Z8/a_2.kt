// Stand-in for the payment form's method mutator (payment SDK, obfuscated name): its code and brand flag.
package Z8

data class a_2(val code: String, val useBrand: Boolean)
