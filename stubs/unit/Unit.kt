// Stand-in for Compose's unit types (ui-unit, invented names): layout constraints, density, a packed
// size, a length.
package unit

data class Constraints(val minWidth: Int, val maxWidth: Int, val minHeight: Int, val maxHeight: Int)

object ConstraintValues {
    /** Constraints.copy with its default mask: a set bit 0-3 keeps minWidth, maxWidth, minHeight, maxHeight. */
    fun copy(c: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int) = Constraints(
        if (defaults and 1 != 0) c.minWidth else minWidth, if (defaults and 2 != 0) c.maxWidth else maxWidth,
        if (defaults and 4 != 0) c.minHeight else minHeight, if (defaults and 8 != 0) c.maxHeight else maxHeight,
    )
}

data class ScreenDensity(val density: Float)

/** A length in dp. */
data class Length(val value: Float)

/** Compose's IntSize: width and height packed in one long. */
data class PackedSize(@JvmField val packed: Long)
