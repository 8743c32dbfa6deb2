// Stand-in for a sheet's top app bar configuration under an invented name.
package presentation

data class AppBarConfig(val backEnabled: Boolean, val style: Any?, val closeEnabled: Boolean)
