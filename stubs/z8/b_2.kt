// Stand-in for the signed-in analytics tracker of the bank screens (payment SDK, obfuscated name).
package z8

class b_2(id: String) : e_2(id)
