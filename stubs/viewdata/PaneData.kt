// Stand-in for Financial Connections' pane state under an invented name.
package viewdata

data class PaneData(val title: String)
