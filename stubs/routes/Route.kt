// Stand-in for a navigation route of the payment SDK (invented name): its content for an entry.
package routes

class Route(val name: String) {
    fun content(entry: backstack.BackStackEntry, composer: runtime.Composer, changed: Int) = composer.emit("Route", "$name $entry")
}
