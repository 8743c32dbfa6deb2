// Stand-ins for Navigation-Compose's destination and navigator state under invented names.
package navhost

data class Destination(val route: String)

class NavigatorState {
    val completed = ArrayList<Any?>()
}
