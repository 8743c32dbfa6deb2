// Stand-in for a bank-account screen state (payment SDK, obfuscated name).
package t8

data class e0_2(val name: String)
