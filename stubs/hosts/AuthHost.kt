// Stand-in for the payment SDK's authentication host under an invented name.
package hosts

data class AuthHost(val name: String)
