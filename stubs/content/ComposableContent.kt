// Stand-in for a composable content lambda under an invented name.
package content

data class ComposableContent(val name: String)
