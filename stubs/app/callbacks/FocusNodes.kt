// Stand-in for Compose's focus target node and focus state (ui) under invented names.
package app.callbacks

import modifier.ModifierNode

/** A focus target: node is the modifier node itself; ordinal is its custom destination's result. */
class NavigationManager(name: String, @JvmField var ordinal: Int = 0) : ModifierNode(name) {
    val node: ModifierNode get() = this
    var focused = false

    init {
        kindSet = 0x400
        aggregateChildKindSet = 0x400
    }
}

fun interface FocusStatus {
    fun hasFocus(): Boolean
}
