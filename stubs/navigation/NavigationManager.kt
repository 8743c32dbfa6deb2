// Stand-in for Financial Connections' navigation manager under an invented name (type only).
package navigation

class NavigationManager
