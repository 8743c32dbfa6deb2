// Stand-in for the navigator of Stripe's Financial Connections flow: its back stack of routes.
package nav

class Navigator(routes: List<String>) {
    @JvmField val backStack = ArrayList(routes)

    fun currentDestination(): String? = backStack.lastOrNull()

    fun popBackStack(): Boolean {
        if (backStack.size < 2) return false
        backStack.removeAt(backStack.size - 1)
        return true
    }
}
