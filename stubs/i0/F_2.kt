// Stand-in for Compose's Shape (ui) under an obfuscated name, by name.
package i0

open class F_2(val name: String) {
    override fun toString() = name
}
