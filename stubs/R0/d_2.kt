// Stand-in for Compose's Dp (ui) under an obfuscated name: t, its value.
package R0

data class d_2(@JvmField val t: Float)
