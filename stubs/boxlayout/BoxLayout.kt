// Stand-ins for Compose's Box, Column and Row scopes and the box's measure policy (foundation-layout,
// invented names).
package boxlayout

interface ColumnScope
interface RowScope

object BoxKit {
    fun measurePolicy(alignment: Any, propagateMinConstraints: Boolean, composer: runtime.Composer): Any = "Box($alignment)"
}
