// Stand-in for a bank screen's model (payment SDK, obfuscated name).
package m8

data class g_2(val name: String)
