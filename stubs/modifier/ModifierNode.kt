// Stand-in for Compose UI's Modifier.Node under an invented name: attached or not, its place in the
// chain of its layout node (child, parent) and the kinds of node it and its children are (bit
// 0x400: focus target).
package modifier

open class ModifierNode(val name: String, var isAttached: Boolean = true, var child: ModifierNode? = null) {
    @JvmField var kindSet = 0
    @JvmField var parent: ModifierNode? = null
    @JvmField var aggregateChildKindSet = 0

    /** A node of the given kinds. */
    constructor(kindSet: Int) : this("node") {
        this.kindSet = kindSet
        aggregateChildKindSet = kindSet
    }

    override fun toString() = name
}
