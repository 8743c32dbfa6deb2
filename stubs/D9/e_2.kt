// Stand-in for the primary button's action (payment SDK, obfuscated name).
package D9

enum class e_2 { Pay, Setup, Continue }
