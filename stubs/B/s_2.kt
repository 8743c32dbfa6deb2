// Stand-in for Compose's BorderStroke (foundation) under an obfuscated name.
package B

data class s_2(val width: Float, val color: Long)
