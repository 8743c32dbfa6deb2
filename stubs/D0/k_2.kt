// Stand-in for Compose's Modifier.semantics (ui, obfuscated name): adds the block's semantics.
package D0

object k_2 {
    /**
     * Ignores merge and never runs the block; Compose applies both.
     */
    @JvmStatic fun a(modifier: ui.Modifier?, merge: Boolean, properties: Any?) = (modifier ?: ui.Modifier()).then("semantics($properties)")
}
