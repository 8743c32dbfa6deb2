// Stand-in for Compose's Painter (ui-graphics, invented name).
package painter

/**
 * Only a name is held here, while Compose's Painter is abstract, draws through onDraw and reports
 * an intrinsicSize.
 */
data class Painter(val name: String) {
    override fun toString() = name
}
