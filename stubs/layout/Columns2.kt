// Stand-ins for Compose's Column scope, measure policy and spaced arrangement (foundation-layout,
// invented names).
package layout

interface ColumnContentScope

data class SpacedArrangement(val space: Int)

object ColumnPolicies {
    fun forColumn(arrangement: Any, alignment: Any, composer: runtime.Composer): Any = "Column($arrangement, $alignment)"
}
