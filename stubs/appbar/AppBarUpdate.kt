// Stand-in for Financial Connections' top app bar update under an invented name.
package appbar

data class AppBarUpdate(val hideStripeLogo: Boolean? = null, val allowBackNavigation: Boolean? = null)

/** A top app bar's state (the last argument is the defaults mask of the call that made it). */
data class AppBarState(val backEnabled: Boolean, val style: Any?, val closeEnabled: Boolean, val defaults: Int)
