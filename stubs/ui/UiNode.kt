// Stand-in for Compose UI's Modifier.Node under an invented name.
package ui

data class UiNode(val name: String)
