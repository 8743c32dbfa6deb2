// Stand-in for the payment SDK's saved payment method display under an obfuscated name: b, the
// payment method (t, its id); a(), its label.
package u9

class p_2(@JvmField val b: Method, private val label: String) {
    class Method(@JvmField val t: String)

    fun a() = label
}
