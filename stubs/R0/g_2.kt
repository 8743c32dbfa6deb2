// Stand-in for Compose's IntOffset (ui) under an obfuscated name: the packed position.
package R0

data class g_2(@JvmField val a: Long)
