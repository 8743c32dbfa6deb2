// Stand-in for a received-account entry (payment SDK, obfuscated name): its id and whether it arrived.
package xa

data class a_2(val id: String, val received: Boolean)
