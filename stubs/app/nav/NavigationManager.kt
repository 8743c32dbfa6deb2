// Stand-in for Financial Connections' navigation manager under an invented name (type only).
package app.nav

class NavigationManager
