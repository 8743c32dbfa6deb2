// Stand-ins for Google Pay launchers' results (payment SDK, R8 names).
package H8

data class q_2(val status: String)
data class O_2(val status: String)
