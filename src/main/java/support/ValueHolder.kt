/*
 * Builds, once at construction, one text element per address field for every country's schema and
 * for the default schema. After that, the form can look up its fields by country code.
 */
package support

import addressform.IdentifierSpec
import addressform.SimpleTextElement
import addressform.SimpleTextFieldConfig
import addressform.SimpleTextFieldController
import app.bridge.MultiKindHolder

/**
 * The address fields of each country (primary, by country code) and the default ones (secondary),
 * made from the address schemas that MultiKindHolder [kind] 24 holds: its map of schemas and its
 * default ("ZZ") schema.
 */
class ValueHolder(val kind: Int) {
    private val schemas = MultiKindHolder(kind)
    val primary = LinkedHashMap<String, List<SimpleTextElement>>()
    val secondary = ArrayList<SimpleTextElement>()

    init {
        (schemas.secondary as Map<*, *>).forEach { (country, schema) -> primary[country as String] = fieldsOf(schema as qa.Schema) }
        secondary.addAll(fieldsOf(schemas.primary as qa.Schema))
    }

    private fun fieldsOf(schema: qa.Schema) = schema.fields.map {
        // This when is an expression without else, so it must name every field type for the code
        // to compile.
        val identifier = when (it.type) {
            qa.n.AddressLine1 -> IdentifierSpec.Line1
            qa.n.AddressLine2 -> IdentifierSpec.Line2
            qa.n.Locality -> IdentifierSpec.City
            qa.n.PostalCode -> IdentifierSpec.PostalCode
            qa.n.AdministrativeArea -> IdentifierSpec.State
        }
        // Every field gets a new controller with SimpleTextFieldConfig(0) and a null second
        // argument.
        SimpleTextElement(identifier, SimpleTextFieldController(SimpleTextFieldConfig(0), null))
    }
}
