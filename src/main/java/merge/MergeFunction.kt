/*
 * A two-argument lambda that builds the form's element list around the current country's address
 * fields.
 */
package merge

import addressform.AddressFormState
import kotlin.jvm.internal.Lambda

/**
 * Merges an address form's country and its country's fields into the form's elements in order:
 * name, country, the address fields, phone; [kind] 24.
 */
class MergeFunction(val owner: AddressFormState, val section: Any?, val values: Map<*, *>?, val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The country argument is unused. With three address fields the result has six elements: name,
     * country, the three fields, then phone.
     */
    override fun invoke(country: Any?, fields: Any?): Any? =
        listOf(owner.nameElement, owner.countryElement) + (fields as List<*>) + owner.phoneNumberElement
}
