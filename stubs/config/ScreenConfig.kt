// Stand-in for a Stripe screen's configuration: its name.
package config

data class ScreenConfig(val name: String)

/** A sheet frame's configuration, by name. */
data class FrameConfig(val name: String)
