package app.config

// Stand-in for the payment SDK's configuration defaults under an invented name.
object ConfigDefaults
