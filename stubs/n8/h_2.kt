// Stand-in for a bank screen's model (payment SDK, obfuscated name).
package n8

data class h_2(val name: String)
