// Stand-in for Compose's Modifier.graphicsLayer (ui): nothing is drawn; the layer's properties
// that the block or the arguments set are shown in the chain.
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic fun a(modifier: ui.Modifier, block: (Any?) -> Any?): ui.Modifier {
        val layer = LinkedHashMap<String, Any?>()
        block(layer)
        return modifier.then("graphicsLayer$layer")
    }

    /** graphicsLayer(scaleX, scaleY, alpha, ...) with its default mask */
    @JvmStatic fun b(modifier: ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Any?, defaults: Int) =
        modifier.then("graphicsLayer(scale=$scaleX/$scaleY, alpha=$alpha)")
}
