// Stand-in for Compose's Modifier.clip and drawWithCache (ui).
package androidx.compose.ui.draw

object a_2 {
    @JvmStatic fun a(modifier: ui.Modifier, shape: Any?) = modifier.then("clip($shape)")

    /** drawWithCache(block) */
    @JvmStatic fun b(block: Function1<*, *>) = ui.Modifier().then("drawWithCache($block)")
}
