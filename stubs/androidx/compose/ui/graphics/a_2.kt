// Stand-in for Compose's Modifier.graphicsLayer (ui): nothing is drawn, so the layer block only joins the chain.
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic fun a(modifier: ui.Modifier, block: (Any?) -> Any?) = modifier.then("graphicsLayer")
}
