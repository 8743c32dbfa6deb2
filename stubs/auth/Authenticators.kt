// Stand-in for the payment SDK's authenticators (through a launcher or through the host) under invented names.
package auth

data class LauncherAuthenticator(val launcher: Any)

data class HostAuthenticator(val host: hosts.AuthHost, val config: config.AuthConfig)
