// Stand-in for a merged semantics block (payment SDK, obfuscated name): the content description.
package B

data class Y_2(val description: String?, val kind: Int)
