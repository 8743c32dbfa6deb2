// Stand-in for Compose's Modifier.clip (ui, obfuscated name).
package c8

object b_2 {
    @JvmStatic fun v(modifier: ui.Modifier, shape: Any?) = modifier.then("clip($shape)")
}
