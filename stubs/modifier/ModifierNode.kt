// Stand-in for Compose's Modifier.Node (ui) under an invented name: its place in the chain of its
// layout node and the kinds of node it and its children are (bit 0x400: focus target).
package modifier

open class ModifierNode(@JvmField var kindSet: Int = 0) {
    @JvmField var isAttached = true
    @JvmField var parent: ModifierNode? = null
    @JvmField var child: ModifierNode? = null
    @JvmField var aggregateChildKindSet = kindSet
}
