// Stand-ins for the payment form's controller and elements (payment SDK, invented names): the last
// autofill flag, an extra element, raw and display values (an address form is one); an element
// takes values pushed to it (an address field reseeds its value).
package forms

object FieldKey {
    val passThrough: Any = "pass_through"
}

open class FormElement(val name: String) {
    var values: Map<*, *>? = null
    open fun applyValues(values: Map<*, *>) {
        this.values = values
    }
}

interface FormController {
    var lastFlag: Boolean?
    val rawValues: Map<Any?, Any?>
    val displayValues: Map<Any?, Any?>
    val extraElement: FormElement?
    val hidesExtra: Boolean

    class Values(override val rawValues: Map<Any?, Any?>, override val displayValues: Map<Any?, Any?>, override val extraElement: FormElement?,
        override val hidesExtra: Boolean) : FormController {
        override var lastFlag: Boolean? = null
    }

    companion object {
        operator fun invoke(rawValues: Map<Any?, Any?>, displayValues: Map<Any?, Any?>, extraElement: FormElement?, hidesExtra: Boolean): FormController =
            Values(rawValues, displayValues, extraElement, hidesExtra)
    }
}

class LabelOptions(val decorated: Boolean)
