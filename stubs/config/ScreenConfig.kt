// Stand-in for a Stripe screen's configuration: its name.
package config

data class ScreenConfig(val name: String)
