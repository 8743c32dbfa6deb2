// Stand-in for the payment SDK's navigation defaults under an invented name.
package app.navigation

object NavigationDefaults
