// Stand-in for Compose's semantics modifier (ui) under an obfuscated name.
package D0

object k_2 {
    @JvmStatic fun a(modifier: ui.Modifier?, mergeDescendants: Boolean, properties: (Any?) -> Any?): ui.Modifier =
        (modifier ?: ui.Modifier()).then("semantics")
}
