// Stand-in for Compose's Modifier.graphicsLayer (ui): nothing is drawn; the layer's properties
// that the block sets are shown in the chain.
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic fun a(modifier: ui.Modifier, block: (Any?) -> Any?): ui.Modifier {
        val layer = LinkedHashMap<String, Any?>()
        block(layer)
        return modifier.then("graphicsLayer$layer")
    }
}
