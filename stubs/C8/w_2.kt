// Stand-in for a bullet's remote icon (payment SDK, obfuscated name).
package C8

data class w_2(@JvmField val url: String) {
    val a: String get() = url
}
