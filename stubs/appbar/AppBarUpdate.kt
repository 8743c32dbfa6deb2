// Stand-in for Financial Connections' top app bar update under an invented name.
package appbar

data class AppBarUpdate(val hideStripeLogo: Boolean? = null, val allowBackNavigation: Boolean? = null)
