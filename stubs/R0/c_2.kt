// Stand-in for Compose's Density(density, fontScale) (ui-unit).
package R0

data class c_2(override val density: Float, override val fontScale: Float) : b_2
