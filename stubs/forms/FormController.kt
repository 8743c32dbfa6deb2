// Stand-ins for the payment form's controller and elements (payment SDK, invented names): the last
// autofill flag, an extra element, raw and display values; an element takes values pushed to it.
package forms

object FieldKey {
    val passThrough: Any = "pass_through"
}

open class FormElement(val name: String) {
    var values: Map<*, *>? = null
    fun applyValues(values: Map<*, *>) {
        this.values = values
    }
}

class FormController(val rawValues: Map<Any?, Any?>, val displayValues: Map<Any?, Any?>, val extraElement: FormElement?, val hidesExtra: Boolean) {
    var lastFlag: Boolean? = null
}

class LabelOptions(val decorated: Boolean)
