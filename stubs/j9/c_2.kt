// Stand-in for the payment SDK's bank account collection configuration under an obfuscated name.
package j9

data class c_2(val name: String, val email: String?)
