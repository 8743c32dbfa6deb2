// Stand-in for a row container style (payment SDK, obfuscated name).
package n8

object b_2 {
    @JvmField val a: Any = "Container"
}
