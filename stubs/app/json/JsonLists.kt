// Stand-in for the payment SDK's JSON array helper under an invented name.
package app.json

import org.json.JSONArray

object JsonLists {
    /** The array's values as strings; an absent array gives an empty list. */
    @JvmStatic
    fun toStringList(array: JSONArray?): List<String> =
        if (array == null) emptyList() else (0 until array.length()).map { array.getString(it) }
}
