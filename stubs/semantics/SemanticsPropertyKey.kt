// Stand-in for Compose's SemanticsPropertyKey (ui): a named key.
package semantics

class SemanticsPropertyKey(@JvmField val name: String) {
    override fun toString() = name
}
