// Stand-in for the payment SDK's address schemas (fields by country) under obfuscated names.
package qa

enum class n { AddressLine1, AddressLine2, Locality, PostalCode, AdministrativeArea }

enum class p_2 { City, Suburb, Province }

/** A field's label kind. */
data class i_2(val optional: Boolean, val name: p_2)

/** One field of a schema. */
data class f_2(val type: n, val required: Boolean, val label: i_2?)

/** A country's fields. */
class a_2(private val fields: List<f_2>) {
    fun a() = fields
}

data class Schema(val country: String, val fields: List<f_2>)

object s_2 {
    @JvmStatic
    fun a(country: String, fields: List<f_2>) = Schema(country, fields)
}

/** The schemas known by country. */
object b_2 {
    @JvmField
    val a: Map<String, a_2> = mapOf(
        "US" to a_2(listOf(f_2(n.AddressLine1, true, null), f_2(n.Locality, true, null), f_2(n.PostalCode, true, null))),
        "GB" to a_2(listOf(f_2(n.AddressLine1, true, null), f_2(n.Locality, true, i_2(false, p_2.City)), f_2(n.PostalCode, true, null))),
    )
}
