// Stand-in for an address form section's state (payment SDK, obfuscated name).
package addressform

data class x0_2(val name: String)
