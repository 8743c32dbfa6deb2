// Stand-in for the payment SDK's JSON helpers under an invented name.
package jsonfields

import org.json.JSONObject

object JsonFields {
    /** The field's string, or null when it is absent, JSON null or "null". */
    @JvmStatic
    fun nullableString(json: JSONObject, key: String): String? =
        if (json.isNull(key)) null else json.optString(key).takeUnless { it == "null" }
}
