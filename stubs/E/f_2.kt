// Stand-in for Compose's Arrangement.spacedBy (foundation-layout): the space between children.
package E

data class f_2(@JvmField val space: Number)
