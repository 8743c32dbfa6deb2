// Stand-in for Compose's Modifier.Node (ui): its kind bits (v) and its subtree's (w), the next
// node in its chain (y), itself as the chain's node (t), whether attached (F), and the nodes of
// its layout's children (the children's chains).
package d0

open class k_2 {
    @JvmField var v = 0
    @JvmField var w = 0
    @JvmField var y: k_2? = null
    @JvmField var t: k_2 = this
    @JvmField var F = true
    @JvmField var children: List<k_2> = emptyList()
}
