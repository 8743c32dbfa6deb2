// Stand-in for Compose's ComposeUiNode companion under an invented name: the node factory and setters.
package node

object NodeOps {
    @JvmField val factory: Any = "LayoutNode"
    @JvmField val setPolicy: Any = "SetMeasurePolicy"
    @JvmField val setLocals: Any = "SetResolvedCompositionLocals"
    @JvmField val setKeyHash: Any = "SetCompositeKeyHash"
}
