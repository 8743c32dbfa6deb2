// Stand-in for a Flutter channel handed to the text input plugin (kind 14) or a handler (other
// kinds) under an obfuscated name: the channel's name.
package Wa

class q_2(@JvmField val name: String) {
    override fun toString() = "q_2($name)"
}
