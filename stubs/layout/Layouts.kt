// Stand-ins for Compose's Column, Row, Box and LazyItem scopes and measure policies
// (foundation-layout, invented names).
package layout

interface ColumnContent
interface RowContent
interface ItemScope

data class SpacedBy(val space: Int)

object Arrangements {
    val TOP: Any = "Top"
    @JvmField val rowArrangement: Any = "Start"
    @JvmField val columnArrangement: Any = "Top"
}

object Boxes {
    fun measurePolicy(alignment: Any, propagateMinConstraints: Boolean, composer: runtime.Composer): Any = "Box($alignment)"
}

object Columns {
    fun measurePolicy(arrangement: Any, alignment: Any, composer: runtime.Composer): Any = "Column($arrangement, $alignment)"
}

/** Padding on each side (Compose's PaddingValues). */
data class Padding(val start: Float, val top: Float, val end: Float, val bottom: Float)

/** The row content scope. */
class RowContentScope private constructor() {
    companion object {
        @JvmField val INSTANCE = RowContentScope()
    }
}

/** Compose's Box and Column under invented names: their measure policies. */
object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: runtime.Composer): Any = "Box($alignment)"
}

object ColumnLayouts {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: runtime.Composer): Any = "Column($arrangement, $alignment)"
}
