// Stand-in for Compose's Modifier.clip (ui).
package androidx.compose.ui.draw

object a_2 {
    @JvmStatic fun a(modifier: ui.Modifier, shape: Any?) = modifier.then("clip($shape)")
}
