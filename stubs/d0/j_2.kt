// Stand-in for Compose's Modifier.Element (ui, obfuscated name): one named element of a chain.
package d0

open class j_2(name: String) : ui.Modifier(listOf(name))
