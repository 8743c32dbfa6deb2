// Stand-in for the payment SDK's account range JSON parser under an invented name.
package itemparsing

import org.json.JSONObject
import results.ResultItem

object ItemJsonParser {
    /** An account range, or null when its bounds or brand are missing. */
    @JvmStatic
    fun parse(json: JSONObject): ResultItem? {
        val low = json.optString("account_range_low").ifEmpty { return null }
        val high = json.optString("account_range_high").ifEmpty { return null }
        val brand = json.optString("brand").ifEmpty { return null }
        return ResultItem(brand, low, high, json.optInt("pan_length", 16))
    }
}
