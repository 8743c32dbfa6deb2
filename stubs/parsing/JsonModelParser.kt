// Stand-in for the payment SDK's JSON model parser interface under an invented name; it is the
// JsonConverter role, so a parser serves as a converter too.
package parsing

import app.json.JsonConverter
import models.ParsedModel
import org.json.JSONObject

interface JsonModelParser : JsonConverter {
    fun parse(json: JSONObject): ParsedModel

    override fun convert(json: JSONObject): ParsedModel = parse(json)
}
