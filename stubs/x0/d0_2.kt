// Stand-in for Compose's ParentDataModifierNode (ui): g0 gives the parent data for a density.
package x0

interface d0_2 {
    fun R0.b_2.g0(parentData: Any?): Any?
}
