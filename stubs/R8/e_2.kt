// Stand-in for Link's error message under an obfuscated name.
package R8

data class e_2(val message: String)
