package combine

import addressform.SectionFieldElement
import kotlin.jvm.internal.Lambda

/**
 * Combines an address form's fields with its "same as shipping" flag; [kind] 21: when the flag is
 * set, the fields take the autocomplete values.
 */
class CombineFunction(val owner: Any?, val kind: Int, val values: Map<*, *>?) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(fields: Any?, sameAsShipping: Any?): Any? {
        if (sameAsShipping == true) {
            for (field in fields as List<SectionFieldElement>) field.setRawValues((values ?: emptyMap<Any?, Any?>()) as Map<addressform.IdentifierSpec, String?>)
        }
        return fields
    }
}
