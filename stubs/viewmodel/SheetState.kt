// Stand-in for Financial Connections' sheet state under an invented name.
package viewmodel

data class SheetState(val pane: String)
