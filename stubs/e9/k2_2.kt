// Stand-in for a set-up intent (payment SDK, obfuscated name).
package e9

class k2_2(val id: String = "") : k3
