// Stand-in for Compose's ComposeUiNode companion (ui, invented name): the node factory and the
// setters, under both names the code uses.
package node

object NodeOps {
    val CONSTRUCTOR: Any = "LayoutNode"
    val SET_MEASURE_POLICY: Any = "measurePolicy"
    val SET_LOCALS: Any = "compositionLocalMap"
    val SET_KEY_HASH: Any = "compositeKeyHash"
    @JvmField val factory = CONSTRUCTOR
    @JvmField val setPolicy = SET_MEASURE_POLICY
    @JvmField val setLocals = SET_LOCALS
    @JvmField val setKeyHash = SET_KEY_HASH
}

/** ComposeUiNode's setters as the popup and column call them. */
object NodeSetters {
    val CONSTRUCTOR: Any = "LayoutNode"
    val SET_POLICY: Any = "measurePolicy"
    val SET_LOCALS: Any = "compositionLocalMap"
    val SET_KEY_HASH: Any = "compositeKeyHash"
}
