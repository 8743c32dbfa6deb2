// Stand-in for the payment SDK's screen state under an invented name: a data holder.
package app.screen

data class ScreenState(val screen: String)
