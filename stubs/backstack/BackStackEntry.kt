// Stand-in for AndroidX Navigation's back-stack entry (invented name): its destination.
package backstack

class BackStackEntry(val destination: Any?, val route: String) {
    override fun toString() = route
}
