package app.state

/** The connection's state once the sheet can take a selection. */
object ReadyState

/** The selection handed to the sheet, and whether it is still being settled. */
data class SelectionEvent(val selection: Any?, val isPending: Boolean)

/** The state of the selection's loading. */
data class SelectionState(val isPending: Boolean)
