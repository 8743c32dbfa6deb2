// Stand-in for Compose's testTag modifier (ui) under an obfuscated name: y.
package app.compose.ui2

object W_2 {
    @JvmStatic fun y(modifier: ui.Modifier, tag: String) = modifier.then("testTag($tag)")
}
