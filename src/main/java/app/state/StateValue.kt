package app.state

/** A named value of a flow's state. */
data class StateValue(val name: String, val value: Any?)
