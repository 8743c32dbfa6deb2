// Stand-in for Compose's rounded corner shape (foundation) under an obfuscated name, by name.
package K

open class e_2(name: String) : i0.F_2(name)
