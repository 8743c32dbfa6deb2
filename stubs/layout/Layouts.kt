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
}

object Boxes {
    fun measurePolicy(alignment: Any, propagateMinConstraints: Boolean, composer: runtime.Composer): Any = "Box($alignment)"
}

object Columns {
    fun measurePolicy(arrangement: Any, alignment: Any, composer: runtime.Composer): Any = "Column($arrangement, $alignment)"
}
