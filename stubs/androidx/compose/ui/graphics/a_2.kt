// Stand-in for Compose's Modifier.graphicsLayer (ui): nothing is drawn; the layer's properties
// are shown in the chain.
package androidx.compose.ui.graphics

object a_2 {
    /** graphicsLayer(scaleX, scaleY, alpha, ...) with its default mask */
    @JvmStatic fun b(modifier: ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Any?, defaults: Int) =
        modifier.then("graphicsLayer(scale=$scaleX/$scaleY, alpha=$alpha)")
}
