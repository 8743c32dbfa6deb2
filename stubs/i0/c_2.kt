// Stand-in for a detail model (payment SDK, obfuscated name).
package i0

data class c_2(val name: String)
