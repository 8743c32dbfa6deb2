// Stand-in for a Stripe list screen's model: its title.
package app.models

data class ListModel(val title: String)
