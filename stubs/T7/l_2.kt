// Stand-in for a Link screen state (payment SDK, obfuscated name).
package T7

data class l_2(val name: String)
