// Stand-ins for Navigation-Compose's destination and navigator state under invented names.
package navhost

/** A destination: a composable host (its content is called with the entry). */
typealias Destination = ComposableHost

class NavigatorState {
    val completed = ArrayList<Any?>()
}
