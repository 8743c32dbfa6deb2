// Stand-in for a payment summary (payment SDK, invented name).
package model

data class Summary(val text: String) {
    override fun toString() = text
}

/** A pane's content model, by title. */
data class PaneModel(val title: String)
