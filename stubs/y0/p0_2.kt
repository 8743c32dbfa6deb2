// Stand-in for Compose's UriHandler (ui) under an obfuscated name: a opens a URI.
package y0

fun interface p0_2 {
    fun a(uri: String)
}
