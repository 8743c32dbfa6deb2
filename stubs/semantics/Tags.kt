// Stand-in for Compose's testTag modifier under an invented name.
package semantics

object Tags {
    @JvmStatic fun testTag(modifier: ui.Modifier, tag: String) = modifier.then("testTag($tag)")
}
