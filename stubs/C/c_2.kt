// Stand-in for a merged callback of the address element (payment SDK, obfuscated name): kind 28
// wires the Places search to the screen's text state.
package C

data class c_2(val textState: Any?, val registry: Any?, val activity: Any?, val kind: Int)
