// Stand-in for the address autocomplete screen's state (payment SDK, obfuscated name).
package Fa

data class h_2(val query: String)
