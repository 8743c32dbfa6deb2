// Stand-in for Compose's Modifier.layout (ui, obfuscated name): adds the measure policy to the chain.
package androidx.compose.ui.layout

object a_2 {
    @JvmStatic fun b(modifier: ui.Modifier, measure: Any?) = modifier.then("layout")
}
