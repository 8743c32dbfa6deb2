// Stand-in for Compose's ComposeUiNode setters (ui, invented name).
package node

object NodeOps {
    val CONSTRUCTOR: Any = "LayoutNode"
    val SET_MEASURE_POLICY: Any = "measurePolicy"
    val SET_LOCALS: Any = "compositionLocalMap"
    val SET_KEY_HASH: Any = "compositeKeyHash"
}
