// Stand-ins for the payment SDK's address element types (ui-core) under invented names: address
// types and the phone field they ask for, the country element, sections and the address element
// a form plugs in.
package addressform

import kotlinx.coroutines.flow.StateFlow

enum class PhoneNumberState { HIDDEN, OPTIONAL, REQUIRED }

abstract class AddressType(val phoneNumberState: PhoneNumberState)

class FailureResult : AddressType(PhoneNumberState.HIDDEN)

/** A condensed shipping address: autocomplete through Places for some countries, and navigation. */
class CondensedAddressType(val googleApiKey: String?, val autocompleteCountries: Set<String>, phoneNumberState: PhoneNumberState,
    val onNavigation: (() -> Unit)?) : AddressType(phoneNumberState), autocomplete.AutocompleteAddressType {
    override fun supportsAutoComplete(country: String?, places: common.PlacesAvailability) =
        googleApiKey != null && country in autocompleteCountries && places.isAvailable()
}

class CountryElement(identifier: IdentifierSpec, override val controller: DropdownFieldController) : SectionFieldElement(identifier)

class SectionController(val valueState: StateFlow<Any?>)

class SectionElement(val controller: SectionController?)

/** What holds an address element's state for its screen. */
interface AddressStateHolder

/** An address element that a form plugs in: its title, error and state; a form controller of its raw values. */
abstract class SdkPlugin(identifier: IdentifierSpec) : SectionFieldElement(identifier), forms.FormController {
    override var lastFlag: Boolean? = null
    @Suppress("UNCHECKED_CAST")
    override val rawValues get() = (this as AddressFormState).rawValuesMap as Map<Any?, Any?>
    override val displayValues get() = rawValues
    override val extraElement: forms.FormElement? get() = null
    override val hidesExtra get() = true

    abstract fun getTitleFlow(): kotlinx.coroutines.flow.StateFlow<Any?>
    abstract fun getErrorFlow(): state.ReadableState
    abstract fun getStateHolder(): AddressStateHolder
}
