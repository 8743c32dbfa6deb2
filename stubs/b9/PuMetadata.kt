// Stand-ins for the payment SDK's payment method metadata and definitions under obfuscated names:
// k_2 the metadata (q the definitions, j / h an external custom method, t its intent flags, i
// its requirement inputs, C the customer), j_2 a method definition (its type, requirements and
// form factory), i_2 a requirement, Z8.a_2 the form's method mutator.
package b9

data class Type(@JvmField val t: String)

fun interface i_2 {
    fun a(metadata: k_2): Boolean
}

class j_2(private val type: Type, private val requirements: List<i_2>) {
    fun getType() = type
    fun a(input: Any?): Iterable<*> = requirements
    fun c() = Factory()
    override fun toString() = "definition(${type.t})"

    class Factory {
        fun d(definition: j_2, metadata: k_2, customer: Any?, useBrand: Boolean) = Z8.a_2(definition.type.t, useBrand)
    }
}

class Custom(val code: String) {
    fun c(useBrand: Boolean) = Z8.a_2(code, useBrand)
}

class Flags(private val enabled: Boolean) {
    fun K() = enabled
}

class k_2(private val definitions: List<j_2>, private val customs: List<Custom> = emptyList(), @JvmField val t: Flags = Flags(true),
    @JvmField val C: Any? = null) {
    fun q(): List<j_2> = definitions
    fun j(code: String) = customs.any { it.code == code }
    fun h(code: String): Custom? = customs.firstOrNull { it.code == code }
    fun i(): Any? = this
}
