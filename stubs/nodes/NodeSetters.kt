// Stand-in for Compose's ComposeUiNode setters (ui, invented name): the node's constructor and the
// properties a layout sets on it.
package nodes

object NodeSetters {
    val factory: Any = "LayoutNode"
    val setMeasurePolicy: Any = "measurePolicy"
    val setLocalMap: Any = "compositionLocalMap"
    val setKeyHash: Any = "compositeKeyHash"
}
