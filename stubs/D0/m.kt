// Stand-in for Compose's SemanticsNode (ui) under an obfuscated name: its modifier node, merging,
// layout node and configuration.
package D0

data class m(val node: d0.k_2, val mergingEnabled: Boolean, val layoutNode: androidx.compose.ui.node.a_2, val config: Any)
