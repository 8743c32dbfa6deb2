/*
 * Builds an address form whose field list follows the selected country. The country dropdown's raw
 * value is mapped to that country's fields. Those fields are combined with an optional section
 * value, flattened and merged with the country into one combined flow. The title flow, the error
 * flow and the state holder all derive from that flow. New raw values reach the fields only when
 * the country mapping runs again.
 */
package addressform

import autocomplete.AutocompleteDefaults
import combine.CombineFunction
import common.PhoneNumberControllers
import common.PlacesAvailability
import elements.AddressTextFieldElement
import kotlinx.coroutines.flow.StateFlow
import mapping.MapFunction
import merge.MergeFunction
import state.ReadableState
import support.ValueHolder
import util.FlowUtils

/**
 * countryDropdownFieldController defaults to a controller seeded from the Country entry of
 * rawValuesMap, which is null when absent; addressType defaults to FailureResult.
 */
open class AddressFormState(
    identifier: IdentifierSpec,
    var rawValuesMap: Map<IdentifierSpec, String?>,
    val addressType: AddressType = FailureResult(),
    countryCodes: Set<String> = emptySet(),
    countryDropdownFieldController: DropdownFieldController = DropdownFieldController(
        CountryConfig(countryCodes),
        rawValuesMap[IdentifierSpec.Country]
    ),
    sectionElement: SectionElement?,
    autocompleteMap: Map<IdentifierSpec, String?>?,
    val suppressOptional: Boolean = false
) : SdkPlugin(identifier) {
    var placesEnabled: Boolean? = null

    val placesAvailable: PlacesAvailability = PlacesAvailability(17)

    final override val visible: Boolean = true

    val countryElement = CountryElement(IdentifierSpec.Country, countryDropdownFieldController)

    val nameElement = SimpleTextElement(
        IdentifierSpec.Name,
        SimpleTextFieldController(
            SimpleTextFieldConfig(label = 2131951910),
            initialValue = rawValuesMap[IdentifierSpec.Name]
        )
    )

    /**
     * The navigation callback is passed only for a CondensedAddressType; any other address type
     * gives null.
     */
    val addressAutoCompleteElement = AddressTextFieldElement(
        IdentifierSpec.OneLineAddress,
        SimpleTextFieldConfig(label = 2131951891),
        (addressType as? CondensedAddressType)?.onNavigation
    )

    /**
     * Phone starts empty when rawValuesMap has no Phone entry, and shows its optional label only
     * when the address type's phone state is OPTIONAL.
     */
    val phoneNumberElement: PhoneNumberElement = PhoneNumberElement(
        IdentifierSpec.Phone,
        PhoneNumberControllers.create(
            initialValue = rawValuesMap[IdentifierSpec.Phone] ?: "",
            showOptionalLabel = addressType.phoneNumberState == PhoneNumberState.OPTIONAL
        )
    )

    val elementCache = LinkedHashMap<Any?, Any?>()

    init {
        val defaults = AutocompleteDefaults.shared
    }

    val addressSchemas = ValueHolder(24)

    val combinedFlow: StateFlow<Any?>

    private val stateHolder: FlowStateHolder

    /**
     * This block runs after countryElement, phoneNumberElement and addressSchemas are set, and the
     * country mapping reads all three, so they must stay declared above it.
     */
    init {
        val countryController = countryElement.controller
        val countryValues = countryController.rawFieldValue
        val fieldsUpdated = FlowUtils.mapFlow(SwitchFunction1(0, this), countryValues)
        // Without a section element a fixed null state is used, so the combination always has a
        // second input.
        val sameAsShippingValue = sectionElement?.controller?.valueState ?: FlowUtils.stateOf(null)
        val shippingCombined = FlowUtils.combineWith(
            fieldsUpdated,
            sameAsShippingValue,
            CombineFunction(this, 21, autocompleteMap)
        )
        val flattenedFields = FlowUtils.mapState(DisplayAddress.flattenFields, fieldsUpdated)
        val mergeFunction = MergeFunction(this, sectionElement, autocompleteMap, 24)
        val currentCountry = countryController.rawFieldValue
        val otherFields = FlowUtils.combineWith(currentCountry, flattenedFields, mergeFunction)
        combinedFlow = FlowUtils.combineAll(
            shippingCombined,
            MapFunction(6, this),
            currentCountry,
            fieldsUpdated,
            otherFields
        )
        // Must follow the combinedFlow assignment, because the holder wraps that flow.
        stateHolder = FlowStateHolder(combinedFlow)
    }

    /**
     * Each call builds a new mapped state over combinedFlow instead of reusing one.
     */
    final override fun getTitleFlow(): StateFlow<Any?> {
        return FlowUtils.mapState(
            DisplayAddress.toTitles,
            combinedFlow
        )
    }

    final override fun getErrorFlow(): ReadableState {
        return FlowUtils.mapState(
            DisplayAddress.toErrors,
            combinedFlow
        )
    }

    /**
     * Only stores the map; each field gets it through setRawValues the next time the country
     * mapping runs.
     */
    final override fun setRawValues(rawValuesMap: Map<IdentifierSpec, String?>) {
        this.rawValuesMap = rawValuesMap
    }

    final override fun getStateHolder(): AddressStateHolder {
        return this.stateHolder
    }
}
