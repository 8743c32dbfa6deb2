// Stand-ins for AndroidX Navigation (invented names): a destination, a back-stack entry, and the
// controller that navigates to a destination with its arguments.
package app.navigation

data class DestinationNode(val route: String)

data class BackStackItem(val destination: DestinationNode?)

class NavigationController {
    @JvmField val backStack = ArrayList<BackStackItem>()

    fun navigateTo(destination: DestinationNode, arguments: android.os.Bundle?, from: BackStackItem, extras: List<Any?>) {
        // Arguments are dropped here; AndroidX keeps them on the new back-stack entry.
        backStack.add(BackStackItem(destination))
    }
}
