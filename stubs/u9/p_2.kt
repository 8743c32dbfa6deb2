// Stand-ins for a saved payment method's row (payment SDK, obfuscated names): p_2 the row (b its
// method; b() whether only its card brand can be edited; a() its label), Method (id, also t; A its
// card, E the card's text).
package u9

class Card(@JvmField val E: String?)

class Method(@JvmField val id: String, @JvmField val A: Card? = null) {
    val t: String get() = id
}

class p_2(@JvmField val b: Method, private val brandOnly: Boolean = false, private val label: String = "") {
    fun b(): Boolean = brandOnly
    fun a() = label
}
