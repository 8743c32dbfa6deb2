// Stand-in for a Compose DisposableEffect's result (runtime, invented name): what it disposes.
package effects

data class DisposeAction(val kind: Int, val target: Any?)
