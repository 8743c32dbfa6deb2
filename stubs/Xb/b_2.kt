// Stand-in for a merged library wrapper (the maps projection, kind 19; a text input callback,
// kind 24) under an obfuscated name.
package Xb

class b_2(@JvmField val kind: Int, @JvmField val target: Any?) {
    override fun toString() = "b_2($kind, ${target?.javaClass?.simpleName})"
}
