/*
 * Holds the fields' combined flow and three untyped list transforms. One flattens Section entries
 * a single level into their fields, one builds a title, and one finds the first empty field.
 */
package addressform

import kotlinx.coroutines.flow.StateFlow

/**
 * The address element's state for its screen: the combined flow of its fields.
 */
class FlowStateHolder(val state: StateFlow<Any?>) : AddressStateHolder

/**
 * How an address form's fields are shown: nested sections flattened, its title (the values in
 * order) and its error (the first field left empty).
 */
object DisplayAddress {
    @JvmField
    val flattenFields: (Any?) -> Any? = { fields ->
        (fields as List<*>).flatMap { if (it is Section) it.fields else listOf(it) }
    }

    /**
     * Pairs ("a","Main St"), ("b",null) and ("c","") give "Main St", because null and empty values
     * are dropped before joining with commas.
     */
    @JvmField
    val toTitles: (Any?) -> Any? = { values ->
        (values as List<*>).mapNotNull { (it as Pair<*, *>).second as String? }.filter { it.isNotEmpty() }.joinToString(", ")
    }

    @JvmField
    val toErrors: (Any?) -> Any? = { values ->
        (values as List<*>).map { it as Pair<*, *> }.firstOrNull { (it.second as String?).isNullOrEmpty() }?.first
    }
}
