// Stand-in for a screen's destination (payment SDK, invented name).
package screen

data class Destination(val route: String) {
    override fun toString() = route
}
