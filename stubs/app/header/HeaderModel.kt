// Stand-in for a Stripe screen's header model: its title.
package app.header

data class HeaderModel(val title: String)
