// Stand-in for a text resource of the bank screens (payment SDK, obfuscated name).
package C8

data class z_2(val text: CharSequence)
