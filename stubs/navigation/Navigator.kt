// Stand-in for the payment SDK's Financial Connections Navigator under an invented name (type only).
package navigation

class Navigator

/** Financial Connections' navigation controller: its navigator (nav.Navigator). */
typealias NavigationController = nav.Navigator

/** A back stack entry (backstack.BackStackEntry). */
typealias StackEntry = backstack.BackStackEntry
