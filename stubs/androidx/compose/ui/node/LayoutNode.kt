// Stand-in for Jetpack Compose's LayoutNode (a renderer's node): its drawing order.
package androidx.compose.ui.node

class LayoutNode(internal var zIndex: Float = 0f, internal var placeOrder: Int = 0) {
    override fun toString() = "LayoutNode(zIndex=$zIndex, placeOrder=$placeOrder)"
}
