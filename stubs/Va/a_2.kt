// Stand-in for a merged library callback (a draw scope's callback, kind 26; the maps UI settings
// wrapper, kind 27; a typeface request's callback) under an obfuscated name: it keeps what it is
// handed.
package Va

class a_2(@JvmField val kind: Int, @JvmField val target: Any?) {
    val received = ArrayList<Any?>()
    override fun toString() = "a_2($kind, ${target?.javaClass?.simpleName})"
}
