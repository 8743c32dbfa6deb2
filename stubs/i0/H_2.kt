// Stand-in for Compose's SolidColor brush (ui) under an obfuscated name: a its colour.
package i0

data class H_2(@JvmField val a: Long)
