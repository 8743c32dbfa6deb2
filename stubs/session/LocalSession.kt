// Stand-ins for the payment SDK's analytics local session under invented names.
package session

sealed class LocalSession

data class LocalSessionWithId(val id: String) : LocalSession()

object LocalSessionWithoutId : LocalSession()
