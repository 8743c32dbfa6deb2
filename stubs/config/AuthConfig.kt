// Stand-in for the payment SDK's authentication configuration under an invented name.
package config

data class AuthConfig(val enableLogging: Boolean)
