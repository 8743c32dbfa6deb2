// Stand-in for Compose's ComposeUiNode companion (ui): the node constructor and its setters.
package x0

object j_2 {
    @JvmField val b: Any = "LayoutNode"
    @JvmField val d: Any = "SetCompositionLocalMap"
    @JvmField val e: Any = "SetMeasurePolicy"
    @JvmField val f: Any = "SetCompositeKeyHash"
}
