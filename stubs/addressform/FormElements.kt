// Stand-in for the payment SDK's form elements (ui-core) under invented names: elements with their
// identifier and controller, the value entries they report, and sections of them.
package addressform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** A field's value and whether it is complete. */
data class FormFieldEntry(val value: String?, val isComplete: Boolean = false)

/** A controller holding a field's raw value; a value is complete when it is not empty. */
open class InputController(initialValue: String?) {
    val rawFieldValue = MutableStateFlow(initialValue)
    /**
     * Complete here means only non-empty; the SDK's text field controllers take completeness from
     * the field state's validity.
     */
    open val formFieldValue: Flow<FormFieldEntry> get() = rawFieldValue.map { FormFieldEntry(it, !it.isNullOrEmpty()) }

    fun onRawValueChange(value: String?) {
        rawFieldValue.value = value
    }
}

abstract class FormElement(open val identifier: IdentifierSpec) : forms.FormElement(identifier.value) {
    open val controller: Any? get() = null
    open val visible: Boolean get() = true

    /** The identifiers of the element's text fields. */
    open fun getTextFieldIdentifiers(): StateFlow<List<IdentifierSpec>> =
        MutableStateFlow(if (controller is InputController) listOf(identifier) else emptyList())

    /** The element's entries: its controller's value under its identifier. */
    @Suppress("UNCHECKED_CAST")
    open fun getFormFieldValueFlow(): Flow<List<Pair<IdentifierSpec, FormFieldEntry>>> =
        (controller as? InputController)?.formFieldValue?.map { listOf(identifier to it) } ?: flowOf(emptyList())
}

/** An element inside a section; raw values reseed it. */
abstract class SectionFieldElement(identifier: IdentifierSpec) : FormElement(identifier) {
    /**
     * A field missing from the map is set to empty here; the SDK's section fields leave such a
     * field unchanged.
     */
    open fun setRawValues(rawValuesMap: Map<IdentifierSpec, String?>) {
        (controller as? InputController)?.onRawValueChange(rawValuesMap[identifier] ?: "")
    }

    @Suppress("UNCHECKED_CAST")
    override fun applyValues(values: Map<*, *>) {
        super.applyValues(values)
        setRawValues(values as Map<IdentifierSpec, String?>)
    }
}

/** A section of fields; its entries are its fields' entries. */
class Section(identifier: IdentifierSpec, val fields: List<SectionFieldElement>) : FormElement(identifier) {
    override fun getTextFieldIdentifiers(): StateFlow<List<IdentifierSpec>> =
        MutableStateFlow(fields.flatMap { it.getTextFieldIdentifiers().value })

    override fun getFormFieldValueFlow(): Flow<List<Pair<IdentifierSpec, FormFieldEntry>>> =
        if (fields.isEmpty()) flowOf(emptyList()) else combine(fields.map { it.getFormFieldValueFlow() }) { it.toList().flatten() }
}

class SimpleTextFieldConfig(val label: Int) {
    /** The field's trailing icon, null when it has none. */
    val trailingIcon = state.WritableState<Any?>(null)
}

class SimpleTextFieldController(val config: SimpleTextFieldConfig, initialValue: String?) : InputController(initialValue)

data class SimpleTextElement(override val identifier: IdentifierSpec, override val controller: SimpleTextFieldController) :
    SectionFieldElement(identifier)
