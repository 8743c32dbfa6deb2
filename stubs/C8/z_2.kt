// Stand-in for a text resource of the bank screens (payment SDK, obfuscated name): a text (A_2)
// given as it is.
package C8

data class z_2(override val text: CharSequence) : A_2(text)
