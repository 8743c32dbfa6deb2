// Stand-ins for the payment SDK's field states and controllers (ui-core) under invented names: a
// text field's validity and error, the country and phone fields, checkbox and code elements, and
// the trailing icon a field shows.
package addressform

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A field's error: its message's string id and format arguments. */
data class FieldError(val errorMessage: Int, val formatArgs: Any?)

/** A text field's state: whether it is valid and its error; an error shows while unfocused. */
open class TextFieldState(private val valid: Boolean, private val error: FieldError? = null) {
    fun isValid() = valid
    fun getError() = error
    /**
     * Any error shows only while unfocused here; in the SDK an invalid, not just incomplete, value
     * shows its error even while focused.
     */
    fun shouldShowError(hasFocus: Boolean) = error != null && !hasFocus
}

/** The countries a country field offers. */
data class CountryConfig(val onlyShowCountryCodes: Set<String>)

/** A dropdown field: its raw value is the chosen item. */
class DropdownFieldController(val config: CountryConfig, initialValue: String?) : InputController(initialValue)

/** A country field's state and configuration. */
class CountryElementState(val fieldState: StateFlow<TextFieldState>, val config: CountryConfig)

/** A phone number field: the number and its country's dropdown. */
class PhoneNumberController(initialValue: String, val showOptionalLabel: Boolean,
    val countryDropdownController: DropdownFieldController = DropdownFieldController(CountryConfig(emptySet()), null)) :
    InputController(initialValue)

class RequiredCheckboxController(val required: Boolean)

class CheckboxElement(identifier: IdentifierSpec) : FormElement(identifier)

class CodeElement(identifier: IdentifierSpec) : FormElement(identifier)

/** Formats a field's value for display. */
fun interface ValueFormatter {
    fun format(value: String): String
}

/** A field's trailing icon: its drawable, description, whether it takes the tint, its click (also W0_2). */
data class TrailingIcon(val idRes: Int, val contentDescription: Int? = null, val isTintable: Boolean = false, val onClick: Any? = null) : X0_2() {
    /** W0_2's order: icon, tintable, action and the defaults mask. */
    constructor(icon: Int, tintable: Boolean, action: Any?, defaults: Int) : this(icon, null, tintable, action)

    val icon get() = idRes
    val tintable get() = isTintable
    val action get() = onClick
}

/** Draws a trailing icon (records it on the composer, with its drawable's name). */
object IconRenderer {
    @JvmStatic
    fun render(icon: TrailingIcon, loading: Boolean, modifier: ui.Modifier, composer: runtime.ComposeContext, changed: Int, defaults: Int) {
        val name = org.robolectric.RuntimeEnvironment.getApplication().resources.getResourceEntryName(icon.idRes)
        composer.emit("Icon", "$name ${icon.idRes} $modifier")
    }
}
