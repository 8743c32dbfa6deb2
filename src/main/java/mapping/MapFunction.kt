/*
 * A four-argument lambda that reads only its last argument, the merged form elements, and turns
 * each into an identifier-to-value pair.
 */
package mapping

import addressform.FormElement
import addressform.InputController
import kotlin.jvm.internal.Lambda

/**
 * Maps an address form's state to its fields' values; [kind] 6: each element of the merged list
 * with its raw value.
 */
class MapFunction(val kind: Int, val owner: Any?) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(fields: Any?, country: Any?, countryFields: Any?, elements: Any?): Any? =
        (elements as List<*>).map { element ->
            element as FormElement
            // An element whose controller is not an InputController still yields a pair, with a
            // null value, so the result keeps one pair per element, in order.
            element.identifier to (element.controller as? InputController)?.rawFieldValue?.value
        }
}
