// Stand-in for the address element's client-secret prefix (payment SDK, R8 name): c() the prefix.
package addressform

class m0_2(private val prefix: String) { fun c() = prefix }
