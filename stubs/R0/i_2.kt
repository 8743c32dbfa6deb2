// Stand-in for Compose's IntSize (ui-unit, obfuscated name).
package R0

data class i_2(@JvmField val packed: Long)
