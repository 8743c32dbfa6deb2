// Stand-in for Compose's view state (ui), type only.
package app.compose.ui2

interface ViewState
